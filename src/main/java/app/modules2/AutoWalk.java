package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class AutoWalk extends Module {
	
	public AutoWalk() {
		super("AutoWalk", 0, ModuleCategory.Movement, "autowalk");
	}

	@Override
	public void onTick() {
		if (isEnabled()) {
			Client.getMinecraft().gameSettings.keyBindForward.pressed = true;
		}
	}
	
	@Override
	public void onDisable() {
		Client.getMinecraft().gameSettings.keyBindForward.pressed = false;
	}
	
}
