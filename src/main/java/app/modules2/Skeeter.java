package app.modules2;

import app.core.Client;
import app.core.Module;

public class Skeeter extends Module
{

    public Skeeter()
    {
        super("Skeeter", 0, app.core.ModuleCategory.Movement, "skeeter");
    }

    @Override
    public void onUpdate()
    {
        if (isInGame() && Client.minecraft.player.isOnGround())
        {
            double d1 = 1.0D;
            Client.minecraft.player.movementSpeed = d1;
            for (; d1 > 0.0D; d1 -= 1.0D)
            {
            }
        }
    }
}
