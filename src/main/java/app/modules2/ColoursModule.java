package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class ColoursModule extends Module {

	public ColoursModule() {
		super("Colours", 0, ModuleCategory.Window, "colours");
	}

}
