package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class GodModeModule extends Module
{
    public GodModeModule()
    {
        super("GodMode", 0, ModuleCategory.Player, "godmode");
    }

    @Override
    public void onUpdate()
    {
        if (this.isEnabled())
        {
            Client.mc.player.invulnerable = true;
        } else
        {
            Client.mc.player.invulnerable = false;
        }
    }

    @Override
    public void onDisable()
    {
        if (Client.getPlayer() != null)
        {
            Client.mc.player.invulnerable = false;
        }
    }
}
