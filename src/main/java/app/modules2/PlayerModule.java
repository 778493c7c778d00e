package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class PlayerModule extends Module {

	public PlayerModule() {
		super("Player", 0, ModuleCategory.Window, "player");
	}

}
