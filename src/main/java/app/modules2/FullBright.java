/*
 * While enabled, raises the game's gamma by 1 per update until it reaches 100; while disabled,
 * sets it to 1 on every update.
 */
package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class FullBright extends Module
{
    public FullBright() {
        super("FullBright", 0, ModuleCategory.World, "fullbright");
    }

    @Override public void onUpdate() {
        if (this.isEnabled()) {
            // Starting from 1, it takes 99 updates to reach 100.
            if (Client.game.gameSettings.gamma < 100F) {
                Client.game.gameSettings.gamma += 1F;
            }
        } else {
            Client.game.gameSettings.gamma = 1F;
        }
    }
}
