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
            Client.player.entity.noClip = true;
            Client.player.entity.motionX = 0.0D;
            Client.player.entity.motionY = 0.0D;
            Client.player.entity.motionZ = 0.0D;
            if ((Keyboard.isKeyDown(57)) && (Client.player.canMove)) {
                Client.player.entity.motionY += 1.0D;
            }
            if ((Keyboard.isKeyDown(42)) && (Client.player.canMove)) {
                Client.player.entity.motionY -= 1.0D;
            }
            double pitch = Client.player.entity.rotationPitch + 90.0F;
            double angle = Client.player.entity.rotationYaw + 90.0F;
            boolean up = (Keyboard.isKeyDown(17)) && (Client.player.canMove);
            boolean down = (Keyboard.isKeyDown(31)) && (Client.player.canMove);
            boolean left = (Keyboard.isKeyDown(30)) && (Client.player.canMove);
            boolean right = (Keyboard.isKeyDown(32)) && (Client.player.canMove);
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
                Client.player.entity.motionX = (Math.cos(Math.toRadians(angle)) * speed);
                Client.player.entity.motionZ = (Math.sin(Math.toRadians(angle)) * speed * 2.0D);
            }
        }
    }
}
