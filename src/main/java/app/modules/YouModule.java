package app.modules;

import app.colours.HudWindow;
import app.colours.OverlayMode;

public class YouModule extends HudWindow {
    public YouModule() {
        super("You", 10, 106, OverlayMode.Clear);
    }

    @Override
    public HudWindow setup() {
        addEntityPreview();
        return this;
    }
}
