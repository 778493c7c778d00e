package app.modules;

import app.colours.HudWindow;
import app.colours.ValueStorage;

public class ValuesModule extends HudWindow {
    public ValuesModule() {
        super("Values", 10, 60);
    }

    @Override
    public HudWindow setup() {
        addSetting(ValueStorage.auraRange, 0, 10, false).setValue(4.5F);
        addSetting(ValueStorage.auraSpeed, 0, 10, false).setValue(5);
        addSetting(ValueStorage.flySpeed, 0, 5, false).setValue(1);
        addSetting(ValueStorage.sphereSize, 0, 5, false).setValue(3.6F);
        addSetting(ValueStorage.pvpLogHp, 0, 20, false).setValue(4);
        addSetting(ValueStorage.qbRange, 0, 40, false).setValue(20);
        addSetting(ValueStorage.stepHeight, 0, 10, false).setValue(5);
        addSetting(ValueStorage.autoSoupHp, 0, 20, true).setValue(10);
        return this;
    }
}
