package app.modules;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import app.core.ModuleRegistry;
import app.colours.HudWindow;

public class PlayerModule extends HudWindow {
    public PlayerModule() {
        super("Player", 10, 14);
    }

    @Override
    public HudWindow setup() {
        Client.refreshModules();
        for (Module module : ModuleRegistry.modules) {
            if (module.getCategory() == ModuleCategory.Player) {
                addModule(module);
            }
        }
        return this;
    }
}
