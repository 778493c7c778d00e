package app.modules;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import app.core.ModuleRegistry;
import app.colours.HudWindow;

public class MovementModule extends HudWindow {
    public MovementModule() {
        super("Movement", 310, 14);
    }

    @Override
    public HudWindow setup() {
        Client.refreshModules();
        for (Module module : ModuleRegistry.modules) {
            if (module.getCategory() == ModuleCategory.Movement) {
                addModule(module);
            }
        }
        return this;
    }
}
