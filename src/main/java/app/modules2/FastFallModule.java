package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import org.lwjgl.input.Keyboard;

public class FastFallModule  extends Module{

	public FastFallModule() {
		super("FastFall", Keyboard.KEY_NONE, ModuleCategory.Movement, "fastfall");
	}
	
	@Override
	public void onUpdate() {
		if(isEnabled()) {
			if (!Client.getPlayer().onGround && Client.getPlayer().fallDistance > 1.0F && Client.getPlayer().motionY > -0.5) {
				Client.getPlayer().motionY -= 1.0D;
			}
		}
	}

}
