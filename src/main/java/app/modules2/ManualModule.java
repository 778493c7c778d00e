package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class ManualModule extends Module {

	public ManualModule() {
		super("Manual", 0, ModuleCategory.Window, "manual");
	}

}
