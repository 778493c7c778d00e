/*
 * Player-type entity used as the free camera, built on the game's current world and session.
 * Freecam passes it the real player's movement input each tick through setInput. When flyEnabled
 * is set, onLivingUpdate turns collision off, zeroes motion and lets jump and sneak set the
 * vertical speed.
 */
package app.modules2;

import app.colours.ValueStorage;
import app.core.Client;
import unnamed.EntityPlayerSP;
import unnamed.MovementInput;

public class FreecamCamera extends EntityPlayerSP {

    public MovementInput input = new MovementInput();
    public boolean flyEnabled = false;

    public FreecamCamera() {
        super(
                Client.getGame(),
                Client.getGame().world,
                Client.getGame().getSession(),
                null, null);
    }

    public void setInput(MovementInput input) {
        this.input = input;
        // wasMoved is only set by moveEntity while flying, so this fly jump needs an earlier
        // flying move.
        if (input.jump && !flyEnabled && this.wasMoved) {
            this.onFlyJump();
        }
        this.setMovement(input.moveForward, input.moveStrafe);
    }

    @Override public void moveEntity(double x, double y, double z) {
        if (flyEnabled) this.wasMoved = true;
        super.moveEntity(x, y, z);
        if (flyEnabled) this.wasMoved = true;
    }

    @Override public boolean isSneaking() {
        // Sneaking is reported only when not flying, because in flight sneak means descend.
        return input.sneak && !flyEnabled;
    }

    @Override public void onLivingUpdate() {
        if (flyEnabled) {
            this.noClip = true;
            motionX = 0;
            motionY = 0;
            motionZ = 0;

            if (input != null) {
                // With a stored value of 0.6 this adds 0.3 + 0.2 = 0.5; holding both jump and
                // sneak cancels to 0.
                if (input.jump)  { motionY += (ValueStorage.instance.getValue() / 2.0F + 0.2f); }
                if (input.sneak) { motionY -= (ValueStorage.instance.getValue() / 2.0F + 0.2f); }
            }
        } else {
            this.noClip = false;
        }
    }
}
