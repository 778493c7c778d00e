package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class Compass extends Module {
  public Compass() {
    super("Compass", 0, ModuleCategory.World, "Compass");
  }
}
