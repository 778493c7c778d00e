package app.modules2;

import app.core.Client;
import app.core.Module;

public class Sprint extends Module
{
    public Sprint()
    {
        super("Sprint", 0, app.core.ModuleCategory.Movement, "sprint");
    }

    @Override
    public void onUpdate()
    {
        if (this.isInGame() && (Client.minecraft.player.movementInput.moveForward != 0.0F) && !Client.minecraft.player.isSneaking())
        {
            Client.minecraft.player.setSprinting(true);
        }
    }
}
