package app.modules;

import app.colours.HudElement;
import app.colours.HudWindow;

public class InfoModule extends HudWindow {
    public InfoModule() {
        super("Info", 110, 60);
    }

    @Override
    public HudWindow setup() {
        addElement(HudElement.PlayerName);
        addElement(HudElement.HealthLevel);
        addElement(HudElement.FoodLevel);
        addElement(HudElement.SoupCounter);
        addElement(HudElement.NewLine);
        addElement(HudElement.PosX);
        addElement(HudElement.PosY);
        addElement(HudElement.PosZ);
        return this;
    }
}
