package app.modules2;

import app.colours.ValueStorage;
import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.MobEntity;
import unnamed.GameClient;
import unnamed.MathHelper;

public class MobAura extends Module {
    public static GameClient game = Client.getGame();

    private int defaultCps = 7;
    private double defaultRange = 4.5;

    private long lastCheckTime = 0;
    private long lastAttackTime = -1;

    public MobAura() {
        super("MobAura", 0, ModuleCategory.Combat, "mobaura");
    }

    private boolean hasDelayPassed(long delay) {
        return lastCheckTime - lastAttackTime >= delay;
    }

    @Override
    public void onTick() {
        if (this.isEnabled()) {
            for (Entity e : Client.getGame().world.entities) {
                if (isValidTarget(e)) {
                    lastCheckTime = System.nanoTime() / 1000000;

                    if (lastCheckTime - lastAttackTime > 1000 / ValueStorage.cps.getValue()) {
                        attack(e);
                        lastAttackTime = System.nanoTime() / 1000000;
                    }

                    lastCheckTime = System.nanoTime() / 1000000;
                }
            }
        }
    }

    public boolean isValidTarget(Entity e) {
        if (e != game.player && !e.isDead && game.player.canSee(e)
                && game.player.getDistanceToEntity(e) <= ValueStorage.range.getValue()) {
            if (e instanceof MobEntity) {
                return true;
            }
        }
        return false;
    }

    public void attack(Entity entity){
        game.player.swingItem();
        game.controller.attackEntity(game.player,entity);
        faceEntity(entity);
    }

    private void faceEntity(Entity entity) {

        if (!Client.getFriends().isFriend(entity.getName())) {
            double dx = entity.posX - Client.gameInstance.player.posX;
            double dy = entity.posY - Client.gameInstance.player.posY;
            double dz = entity.posZ - Client.gameInstance.player.posZ;
            double eyeDiff = ((Client.gameInstance.player.posY + Client.gameInstance.player.getEyeHeight()) - (entity.posY + entity.getEyeHeight()));
            double distance = MathHelper.sqrt(dx * dx + dz * dz);
            // yaw and pitch pointing from the player toward the target
            float yaw = (float) ((Math.atan2(dz, dx) * 180D) / Math.PI) - 90.0F;
            float pitch = (float) -((Math.atan2(eyeDiff, distance) * 180D) / Math.PI);

            Client.gameInstance.player.setPositionAndRotation(Client.gameInstance.player.posX, Client.gameInstance.player.posY, Client.gameInstance.player.posZ, yaw, -pitch);
        }
    }
}
