package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class GlideModule extends Module
{
    public GlideModule()
    {
        super("Glide", 0, ModuleCategory.Movement, "glide");
    }

    @Override
    public void onUpdate()
    {
        if (this.isEnabled() && !Client.getPlayer().onGround)
        {
            final float max = 0.15F;

            if (Client.getPlayer().motionX < -max)
            {
                Client.getPlayer().motionX = -max;
            }
            if (Client.getPlayer().motionX > max)
            {
                Client.getPlayer().motionX = max;
            }
            if (Client.getPlayer().motionZ < -max)
            {
                Client.getPlayer().motionZ = -max;
            }
            if (Client.getPlayer().motionZ > max)
            {
                Client.getPlayer().motionZ = max;
            }

            Client.getPlayer().fallDistance = 0.0F;
            if (Client.getPlayer().motionY < -0.15)
            {
                Client.getPlayer().motionY = -0.15;
            }
            if (Client.getPlayer().isInWater() && Client.getPlayer().motionY < 0.0)
            {
                Client.getPlayer().motionY = 0.0;
            }
        }
    }
}
