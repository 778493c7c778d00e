package app.modules;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import app.core.ModuleRegistry;
import app.colours.HudWindow;

public class WorldModule extends HudWindow {
    public WorldModule() {
        super("World", 210, 14);
    }

    @Override
    public HudWindow setup() {
        Client.refreshModules();
        for (Module module : ModuleRegistry.modules) {
            if (module.getCategory() == ModuleCategory.World) {
                addModule(module);
            }
        }
        return this;
    }
}
