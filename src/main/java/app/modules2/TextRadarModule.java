package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class TextRadarModule extends Module {

	public TextRadarModule() {
		super("Text Radar", 0, ModuleCategory.Window, "textradar");
	}

}
