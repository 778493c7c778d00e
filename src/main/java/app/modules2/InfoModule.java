package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class InfoModule extends Module {

	public InfoModule() {
		super("Info", 0, ModuleCategory.Window, "info");
	}

}
