package app.modules2;

import app.colours.ValueStorage;
import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import org.lwjgl.input.Keyboard;

public class Fly extends Module {
    public Fly() {
        super("Fly", 0, ModuleCategory.Movement, "fly");
    }

    public void onUpdate() {
        if (isEnabled()) {
            Client.getPlayer().noClip = true;
            Client.getPlayer().motionX = 0.0D;
            Client.getPlayer().motionY = 0.0D;
            Client.getPlayer().motionZ = 0.0D;
            if ((Keyboard.isKeyDown(Keyboard.KEY_SPACE)) && (Client.getGame().currentScreen == null)) {
                Client.getPlayer().motionY += 1.0D;
            }
            if ((Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) && (Client.getGame().currentScreen == null)) {
                Client.getPlayer().motionY -= 1.0D;
            }
            double pitch = Client.getPlayer().rotationPitch + 90.0F;
            double angle = Client.getPlayer().rotationYaw + 90.0F;
            boolean up = (Keyboard.isKeyDown(Keyboard.KEY_W)) && (Client.getGame().currentScreen == null);
            boolean down = (Keyboard.isKeyDown(Keyboard.KEY_S)) && (Client.getGame().currentScreen == null);
            boolean left = (Keyboard.isKeyDown(Keyboard.KEY_A)) && (Client.getGame().currentScreen == null);
            boolean right = (Keyboard.isKeyDown(Keyboard.KEY_D)) && (Client.getGame().currentScreen == null);
            double speed = ValueStorage.speed.getValue();
            if (up) {
                if (left) {
                    angle -= 45.0D;
                } else if (right) {
                    angle += 45.0D;
                }
            } else if (down) {
                angle += 180.0D;
                if (left) {
                    angle += 45.0D;
                } else if (right) {
                    angle -= 45.0D;
                }

            } else if (left) {
                angle -= 90.0D;
            } else if (right) {
                angle += 90.0D;
            }
            if ((up) || (left) || (down) || (right)) {
                Client.getPlayer().motionX = (Math.cos(Math.toRadians(angle)) * speed);
                Client.getPlayer().motionZ = (Math.sin(Math.toRadians(angle)) * speed);
            }
        }
    }
}
