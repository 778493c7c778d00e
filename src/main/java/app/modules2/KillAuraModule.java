package app.modules2;

import unnamed.MathHelper;
import unnamed.Entity;
import unnamed.LivingEntity;
import unnamed.GameClient;
import app.colours.ValueStorage;
import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class KillAuraModule extends Module
{

    public static GameClient game = Client.getGame();

    private int maxTargets = 7;

    private double reach = 4.5;

    private long lastTime = 0;
    private long lastAttack = -1;

    public KillAuraModule()
    {
        super("KillAura", 0, ModuleCategory.Combat, "killaura");
    }

    private boolean delayPassed(final long delay)
    {
        return this.lastTime - this.lastAttack >= delay;
    }

    @Override
    public void onUpdate()
    {
        if (this.isEnabled())
        {
            for (final Entity cw : Client.getGame().world.entities)
            {

                if (this.isValidTarget(cw))
                {

                    this.lastTime = System.nanoTime() / 1000000;

                    if (this.lastTime - this.lastAttack > 1000 / ValueStorage.aps.getValue())
                    {
                        this.attack(cw);
                        this.lastAttack = System.nanoTime() / 1000000;
                    }

                    this.lastTime = System.nanoTime() / 1000000;

                }
            }

        }
    }

    public boolean isValidTarget(final Entity cw)
    {
        if (cw != this.game.player && !cw.isDead && this.game.player.canSee(cw) && this.game.player.getDistanceToEntity(cw) <= ValueStorage.range.getValue() && cw instanceof LivingEntity && !Client.getFriends().isFriend(cw.getName()))
        {
            return true;
        }
        return false;
    }

    public void attack(final Entity cw)
    {
        this.game.player.swingItem();
        this.game.playerController.attackEntity(this.game.player, cw);
        this.faceEntity(cw);
    }

    private void faceEntity(final Entity cw)
    {
        if (!Client.getFriends().isFriend(cw.getName()))
        {
            final double dx = cw.posX - Client.mc.player.posX;
            final double dy = cw.posY - Client.mc.player.posY;
            final double dz = cw.posZ - Client.mc.player.posZ;
            final double diff = Client.mc.player.posY + Client.mc.player.getEyeHeight() - (cw.posY + cw.getEyeHeight());
            final double distance = MathHelper.sqrt(dx * dx + dz * dz);
            final float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            final float pitch = (float) -(Math.atan2(diff, distance) * 180.0D / Math.PI);
            Client.mc.player.setPositionAndRotation(Client.mc.player.posX, Client.mc.player.posY, Client.mc.player.posZ, yaw, -pitch);
        }
    }
}
