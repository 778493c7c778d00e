package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class RadarModule extends Module {

	public RadarModule() {
		super("Radar", 0, ModuleCategory.Window, "radar");
	}

}
