package app.modules;

import app.colours.HudWindow;

public class ManualModule extends HudWindow {
    public ManualModule() {
        super("Manual", 410, 14);
    }

    @Override
    public HudWindow setup() {
        addClickGui();
        return this;
    }
}
