/*
 * While enabled, calls setSpeed(100F) on the local player on every update, so the value is applied
 * again each tick.
 */
package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class Ghost extends Module
{
    public Ghost() {
        super("Ghost", 0, ModuleCategory.Player, "ghost");
    }
    @Override public void onUpdate() {
        if (this.isEnabled()) {
            Client
                .game
                .player
                .setSpeed(100F);
        }
    }
}
