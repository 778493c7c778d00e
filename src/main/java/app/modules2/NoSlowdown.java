package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class NoSlowdown extends Module {

    public NoSlowdown() {
        super("NoSlowdown", 0, ModuleCategory.Movement, "noslowdown");
    }

    @Override
    public void onUpdate() {
        // using an item walks at a fifth of the speed: the next tick's speed makes up for it
        if (isInGame() && Client.getPlayer().isUsingItem()) {
            Client.getPlayer().movementSpeed *= 5;
        }
    }
}
