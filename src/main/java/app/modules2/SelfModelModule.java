package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class SelfModelModule extends Module {

	public SelfModelModule() {
		super("You", 0, ModuleCategory.Window, "model");
	}

}
