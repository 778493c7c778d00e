package app.modules2;

import app.colours.ValueStorage;
import app.core.Module;
import unnamed.Entity;
import unnamed.LivingEntity;
import unnamed.MathHelper;

public class AimBot extends Module
{
    int  index;

    public AimBot()
    {
        super("AimBot", 0, app.core.ModuleCategory.Combat, "aimbot");
    }

    private void aimAt(Entity target)
    {
        if (!(app.core.Client.getFriendManager().isFriend(target.getName())))
        {
            double xDifference = target.posX - app.core.Client.minecraft.player.posX;
            double yDifference = target.posY - app.core.Client.minecraft.player.posY;
            double zDifference = target.posZ - app.core.Client.minecraft.player.posZ;
            double yAimDifference = app.core.Client.minecraft.player.posY + app.core.Client.minecraft.player.getEyeHeight() - (target.posY + target.getEyeHeight());
            double horizontalDifference = MathHelper.sqrt(xDifference * xDifference + zDifference * zDifference);
            final float yaw = (float)(Math.atan2(zDifference, xDifference) * 180.0D / Math.PI) - 90.0F;
            final float pitch = (float)-(Math.atan2(yAimDifference, horizontalDifference) * 180.0D / Math.PI);
            app.core.Client.minecraft.player.setPositionAndRotation(app.core.Client.minecraft.player.posX, app.core.Client.minecraft.player.posY, app.core.Client.minecraft.player.posZ, yaw, -pitch);
        }
    }

    @Override
    public void onUpdate()
    {
        if(isInGame())
        {
            for (index = 0; index < app.core.Client.minecraft.world.loadedEntities.size(); index++)
            {
                if ((app.core.Client.minecraft.world.loadedEntities.get(index) != app.core.Client.minecraft.player))
                {
                    if (((Math.sqrt(distanceSq(app.core.Client.minecraft.world.loadedEntities.get(index))) < (ValueStorage.range.getValue()))))
                    {
                        if (app.core.Client.minecraft.world.loadedEntities.get(index) instanceof LivingEntity && !app.core.Client.minecraft.world.loadedEntities.get(index).isDead
                                && app.core.Client.minecraft.player.canSee(app.core.Client.minecraft.world.loadedEntities.get(index)))
                        {
                            aimAt(app.core.Client.minecraft.world.getLoadedEntities().get(index));
                        }
                    }
                }
            }
        }
    }

    private double distanceSq(Entity entity)
    {
        double xDifference = app.core.Client.minecraft.player.posX - entity.posX;
        double yDifference = app.core.Client.minecraft.player.posY - entity.posY;
        double zDifference = app.core.Client.minecraft.player.posZ - entity.posZ;
        return xDifference * xDifference
                + yDifference * yDifference
                + zDifference * zDifference;
    }
}
