package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class MovementModule extends Module {

	public MovementModule() {
		super("Movement", 0, ModuleCategory.Window, "movement");
	}

}
