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
            Client.minecraft.player.movementSpeed = 1.0D;
        }
    }
}
