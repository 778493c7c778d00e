package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class WorldModule extends Module {

	public WorldModule() {
		super("World", 0, ModuleCategory.Window, "world");
	}

}
