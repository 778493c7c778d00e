package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class ValuesModule extends Module {

	public ValuesModule() {
		super("Values", 0, ModuleCategory.Window, "values");
	}

}
