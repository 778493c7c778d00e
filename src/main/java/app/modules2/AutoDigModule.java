package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class AutoDigModule extends Module {

	public AutoDigModule() {
		super("AutoDig", 0, ModuleCategory.Player, "autodig");
	}

	@Override
	public void onTick() {
		if(isEnabled()) {
			Client.minecraft.settings.autoDig = true;
		}
	}
	
	@Override
	public void onDisable() {
		Client.minecraft.settings.autoDig = false;
	}
	
	
}
