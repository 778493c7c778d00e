package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class Faze extends Module {
    public Faze() {
        super("Faze", 0, ModuleCategory.Movement, "faze");
    }

    public void onUpdate() {
        if (isEnabled()) {
            Client.getPlayerState().noClip = true;
            Client.getPlayerState().noCollide = true;
        }
    }

    public void onDisable() {
        if (Client.getPlayerState() != null) {
            Client.getPlayerState().noClip = false;
            Client.getPlayerState().noCollide = false;
        }
    }
}
