package app.modules2;

import app.core.Module;
import app.core.ModuleCategory;

public class BowHelper extends Module {
  public BowHelper() {
    super("BowHelper", 0, ModuleCategory.Combat, "bowhelper");
  }
}
