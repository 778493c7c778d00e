package app.modules;

import app.colours.HudWindow;
import app.colours.OverlayMode;

public class RadarModule extends HudWindow {
    public RadarModule() {
        super("Radar", 210, 60, OverlayMode.Clear);
    }

    @Override
    public HudWindow setup() {
        return this;
    }
}
