package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class PvPLog extends Module {

    public PvPLog() {
        super("PvPLog", 0, ModuleCategory.Combat, "pvplog");
    }

    @Override
    public void onUpdate() {
        if (isEnabled() && Client.minecraft.player.getHealth() <= app.colours.ValueStorage.pvpLogHp.getValue()) {
            Client.minecraft.world.disconnect();
            setEnabled(false);
        }
    }
}
