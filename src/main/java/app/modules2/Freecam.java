/*
 * Detaches the view from the player by spawning a separate camera entity at the player's position
 * and making it the game's view entity. onEnable builds and spawns that camera and records where
 * Client.getCamera() stands. Each onUpdate then copies rotation, the player's previous position,
 * movement input and flags onto the free camera, and pins Client.getCamera() back to the recorded
 * start. onDisable removes the camera and hands the view back to the player.
 */
package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import app.core.ModuleRegistry;
import unnamed.EntityPlayerSP;
import unnamed.GameClient;
import unnamed.WorldClient;

public class Freecam extends Module
{
    public GameClient gameClient = Client.getGame();
    private WorldClient world = null;

    public FreecamCamera camera = null;
    double startX, startY, startZ;

    public Freecam() {
        super("Freecam", 0, ModuleCategory.Player, "freecam");
    }

    @Override public void onEnable() {
        if (gameClient.player != null && gameClient.world != null) {
            camera = new FreecamCamera();
            // Starts with collision on; FreecamCamera.onLivingUpdate switches noClip on only while
            // Fly is enabled.
            camera.noClip = false;

            camera.setPosition(gameClient.player.posX, gameClient.player.posY, gameClient.player.posZ);

            // Repeats the coordinates just set so that the player's yaw and pitch are applied as
            // well.
            camera.setPositionAndRotation(camera.posX, camera.posY, camera.posZ, gameClient.player.rotationYaw, gameClient.player.rotationPitch);
            gameClient.world.spawnEntity(camera);

            // Recorded after spawning; onUpdate writes these back every tick.
            startX = Client.getCamera().posX;
            startY = Client.getCamera().posY;
            startZ = Client.getCamera().posZ;
        }
        gameClient.viewEntity = camera;
    }

    @Override public void onDisable() {
        if (this.camera != null && gameClient.world != null) {
            camera.setSpeed(0F);

            gameClient.world.removeEntity(camera);
            camera = null;
        }
        // Runs even when no camera existed, so the view always returns to the player.
        gameClient.viewEntity = gameClient.player;
    }

    @Override public void onUpdate() {
        try {
            if (isEnabled() && camera != null) {

                camera.rotationYaw   = Client.getCamera().rotationYaw;
                camera.rotationPitch = Client.getCamera().rotationPitch;

                EntityPlayerSP player = gameClient.player;

                camera.prevPosX = player.prevPosX;
                camera.prevPosY = player.prevPosY;
                camera.prevPosZ = player.prevPosZ;

                Client.syncCamera();
                // Read every tick, so toggling Fly changes the camera's mode at once.
                camera.flyEnabled = ModuleRegistry.get("Fly").isEnabled();
                camera.setInput(player.movementInput);
                camera.setFlags(player.getFlags());

                // keep the original view at the position it had when enabled
                Client.getCamera().setPosition(startX, startY, startZ);

                // Reasserted each tick in case anything else changed the view entity.
                if (gameClient.viewEntity != camera) {
                    gameClient.viewEntity = camera;
                }

            } else if (isEnabled()) {
                // If the module is on but no camera exists yet, for example because player or
                // world was null at enable time, onEnable is retried here.
                this.ensureCamera();
            }
        } catch (Exception e) {
            // Swallowing the exception keeps one failing tick from escaping onUpdate.
            e.printStackTrace();
        }
    }

    private void ensureCamera() {
        onEnable();
    }
}
