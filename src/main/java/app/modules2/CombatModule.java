package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class CombatModule extends Module {

	public CombatModule() {
		super("Combat", 0, ModuleCategory.Window, "combat");
	}

}
