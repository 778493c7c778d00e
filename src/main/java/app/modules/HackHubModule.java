package app.modules;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import app.core.ModuleRegistry;
import app.colours.HudWindow;

public class HackHubModule extends HudWindow {
    public HackHubModule() {
        super("Hack Hub", 210, 106);
    }

    @Override
    public HudWindow setup() {
        Client.refreshModules();
        for (Module module : ModuleRegistry.modules) {
            if (module.getCategory() == ModuleCategory.Window) {
                addModule(module);
            }
        }
        return this;
    }
}
