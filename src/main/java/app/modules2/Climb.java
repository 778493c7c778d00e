package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class Climb extends Module {
  public Climb() {
    super("Climb", 0, ModuleCategory.Movement, "climb");
  }
  @Override
  public void onUpdate() {
 if(this.isEnabled() && Client.getPlayer().collidedHorizontally){
	 Client.getPlayer().motionY = 0.2D;
 }
  }
}
