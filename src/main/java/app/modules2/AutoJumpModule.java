package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class AutoJumpModule extends Module {

	public AutoJumpModule() {
		super("AutoJump", 0, ModuleCategory.Movement, "autojump");
	}

	@Override
	public void onTick() {
		if (isEnabled()) {
			Client.minecraft.settings.autoJump = true;
		}
	}

	@Override
	public void onDisable() {
		Client.getMinecraft().settings.autoJump = false;
	}

}
