package app.modules2;

import app.colours.ValueStorage;
import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class Step extends Module {

    public Step() {
        super("Step", 0, ModuleCategory.Movement, "step");
    }

    @Override
    public void onUpdate() {
        if (isInGame()) {
            Client.getPlayer().stepHeight = ValueStorage.stepHeight.getValue();
        }
    }

    @Override
    public void onDisable() {
        Client.getPlayer().stepHeight = 0.5F;
    }
}
