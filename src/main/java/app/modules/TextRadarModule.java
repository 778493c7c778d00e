package app.modules;

import app.colours.HudWindow;
import app.colours.OverlayMode;

public class TextRadarModule extends HudWindow {
    public TextRadarModule() {
        super("Text Radar", 110, 106, OverlayMode.TextRadar);
    }

    @Override
    public HudWindow setup() {
        addNameTagRenderer();
        return this;
    }
}
