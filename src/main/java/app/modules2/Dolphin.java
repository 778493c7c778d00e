package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class Dolphin extends Module {

    private int tickCount = 0;

    public Dolphin() {
        super("Dolphin", 0, ModuleCategory.Movement, "dolphin");
    }

    @Override
    public void onUpdate() {
        if (isEnabled()) {
            tickCount++;

            if (tickCount >= 3) {
                if(Client.game.player.isInWater()) {
                    Client.game.player.movementSpeed = 0.1;
                }

                tickCount = 0;
            }
        }
    }
}
