package app.modules;

import app.colours.HudWindow;

public class EnabledModule extends HudWindow {
    public EnabledModule() {
        super("Enabled", 410, 60);
    }

    @Override
    public HudWindow setup() {
        addModuleListRenderer();
        return this;
    }
}
