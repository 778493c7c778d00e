package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class AutoDropModule extends Module {

	public AutoDropModule() {
		super("AutoDrop", 0, ModuleCategory.Player, "autodrop");
	}

	@Override
	public void onTick() {
		if(isEnabled() && ((int)System.nanoTime() / 1_000_000_000) < 2) {
			Client.getPlayer().setDropping(true);
		}
	}
}
