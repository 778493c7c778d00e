package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.PotionEffect;

public class SpeedMine extends Module
{



    public SpeedMine()
    {
        super("SpeedMine", 0, ModuleCategory.Player, "speedmine");
    }

    @Override
    public void onEnable()
    {
        Client.minecraft.player.addPotionEffect(new PotionEffect(3, 999999999, 2));
    }

    @Override
    public void onDisable()
    {
        if (Client.getPlayer() != null)
            Client.getPlayer().removePotionEffect(3);

    }
}
