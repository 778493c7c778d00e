package app.modules;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import app.core.ModuleRegistry;
import app.colours.HudWindow;

public class CombatModule extends HudWindow {
    public CombatModule() {
        super("Combat", 110, 14);
    }

    @Override
    public HudWindow setup() {
        Client.refreshModules();
        for (Module module : ModuleRegistry.modules) {
            if (module.getCategory() == ModuleCategory.Combat) {
                addModule(module);
            }
        }
        return this;
    }
}
