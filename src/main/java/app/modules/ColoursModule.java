package app.modules;

import app.colours.HudWindow;

public class ColoursModule extends HudWindow {
    public ColoursModule() {
        super("Colours", 310, 60);
    }

    @Override
    public HudWindow setup() {
        addOption("Inside");
        addOption("Borders");
        addOption("Text");
        return this;
    }
}
