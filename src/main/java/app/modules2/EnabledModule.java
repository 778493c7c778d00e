package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class EnabledModule extends Module {

	public EnabledModule() {
		super("Enabled", 0, ModuleCategory.Window, "enabled");
	}

}
