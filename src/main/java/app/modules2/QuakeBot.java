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
        double dx = entity.posX - Client.minecraft.player.posX;
        double dy = entity.posY - Client.minecraft.player.posY;
        double dz = entity.posZ - Client.minecraft.player.posZ;

        double eyeDiff = Client.minecraft.player.posY + Client.minecraft.player.getEyeHeight()
                - (entity.posY + entity.getEyeHeight());

        double distance = MathHelper.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0f;
        float pitch = (float) -(Math.atan2(eyeDiff, distance) * 180.0D / Math.PI);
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
                if (distanceSq(Client.minecraft.world.loadedEntities.get(index)) < app.colours.ValueStorage.qbRange.getValue() * app.colours.ValueStorage.qbRange.getValue()) {
                    if(Client.minecraft.world.loadedEntities.get(index) instanceof LivingEntity && !Client.minecraft.world.loadedEntities.get(index).isDead
                            && Client.minecraft.player.canSee(Client.minecraft.world.loadedEntities.get(index))){
                        Entity trg =
                                Client.minecraft.world.getLoadedEntities().get(index);
                        if (!Client.getFriendManager().isFriend(trg.getName())) {
                            aimAt(trg);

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
        double dx = Client.minecraft.player.posX - objectIn.posX;
        double dy = Client.minecraft.player.posY - objectIn.posY;
        double dz = Client.minecraft.player.posZ - objectIn.posZ;
        return dx * dx + dy * dy + dz * dz;
    }
}
