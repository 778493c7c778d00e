package app.modules2;

import app.colours.ValueStorage;
import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.EntityPlayerSP;

public class Stare extends Module {

    public Stare() {
        super("Stare", 0, ModuleCategory.Combat, "stare");
    }

    @Override
    public void onUpdate() {
        if (!isInGame())
            return;
        EntityPlayerSP player = Client.getPlayer();
        EntityPlayer target = null;
        for (Entity e : Client.getWorld().loadedEntities) {
            if (e instanceof EntityPlayer && e != player && !e.isDead && player.canSee(e)
                    && player.getDistanceToEntity(e) <= ValueStorage.range.getValue()
                    && !Client.getFriends().isFriend(e.getName())
                    && (target == null || player.getDistanceToEntity(e) < player.getDistanceToEntity(target)))
                target = (EntityPlayer) e;
        }
        if (target != null) {
            double dx = target.posX - player.posX;
            double dz = target.posZ - player.posZ;
            double dy = target.posY + target.getEyeHeight() - (player.posY + player.getEyeHeight());
            player.rotationYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            player.rotationPitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
        }
    }
}
