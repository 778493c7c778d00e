package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.BlockUpdate;
import unnamed.Entity;
import unnamed.LivingEntity;
import unnamed.MathHelper;

public class QuakeBot extends Module {

    public QuakeBot() {
        super("QuakeBot", 0, ModuleCategory.Combat, "quakebot");
    }

    int index;

    private void aimAt(Entity entity) {
        double y = entity.posX - Client.minecraft.player.posX;
        double z = entity.posY - Client.minecraft.player.posY;
        double l = entity.posZ - Client.minecraft.player.posZ;

        double h = Client.minecraft.player.posY + Client.minecraft.player.getEyeHeight()
                - (entity.posY + entity.getEyeHeight());

        double pos = MathHelper.sqrt(y * y + l * l);
        float yaw = (float) (Math.atan2(l, y) * 180.0D / 3.141592653589793D) - 90.0f;
        float pitch = (float) -(Math.atan2(h, pos) * 180.0D / 3.141592653589793D);
        Client.minecraft.player.setPositionAndRotation(Client.minecraft.player.posX, Client.minecraft.player.posY,
                Client.minecraft.player.posZ, yaw, -pitch);
    }

    @Override
    public void onUpdate() {
        if (!this.isEnabled()) return;

        for (index = 0;
             index < Client.minecraft.world.loadedEntities.size();
             index++) {
            if (Client.minecraft.world.loadedEntities.get(index) != Client.minecraft.player) {
                if (distanceSq((Entity) Client.minecraft.world.loadedEntities.get(index)) < app.colours.ValueStorage.qbRange.getValue() * app.colours.ValueStorage.qbRange.getValue()) {
                    if(Client.minecraft.world.loadedEntities.get(index) instanceof LivingEntity && !((Entity) Client.minecraft.world.loadedEntities.get(index)).isDead
                            && Client.minecraft.player.canSee((Entity) Client.minecraft.world.loadedEntities.get(index))){
                        Entity trg = (Entity)
                                Client.minecraft.world.getLoadedEntities().get(index);
                        if (!Client.getFriendManager().isFriend(trg.getName())) {
                            aimAt(trg);

                            if ((int) System.nanoTime() / 1000000000 < 2) {

                            }
                            // use the held item in the direction just aimed at
                            Client.minecraft.player.sendQueue
                                    .addToSendQueue(new BlockUpdate(-1, -1, -1, 255,
                                            Client.minecraft.player.inventory.getCurrentItem(), 0.0f,
                                            0.0f, 0.0f));
                        }
                    }

                }
            }
        }
    }

    private double distanceSq(Entity objectIn) {
        double d0 = Client.minecraft.player.posX - objectIn.posX;
        double d1 = Client.minecraft.player.posY - objectIn.posY;
        double d2 = Client.minecraft.player.posZ - objectIn.posZ;
        return d0 * d0 + d1 * d1 + d2 * d2;
    }
}
