package app.modules2;

import app.core.Client;
import app.core.Module;
import unnamed.EntityAction;

public class Sneak extends Module
{
    private long time = 0;
    private long lastTime = -1;
    public Sneak()
    {
        super("Sneak", 0, app.core.ModuleCategory.Player, "sneak");
    }

    @Override
    public void onUpdate()
    {
        if(isInGame() && !Client.getPlayer().isSneaking())
        {
            time = (System.nanoTime() / 1000000);
            if (time - lastTime > (double) 2000 / 9)
            {
                Client.getPlayer().connection.sendPacket(new EntityAction(Client.getPlayer(), 1));
                lastTime = System.nanoTime() / 1000000;
            }
            time = (System.nanoTime() / 1000000);
        }
    }

    @Override
    public void onEnable()
    {
        Client.getPlayer().connection.sendPacket(new EntityAction(Client.getPlayer(), 1));
    }

    @Override
    public void onDisable()
    {
        Client.getPlayer().connection.sendPacket(new EntityAction(Client.getPlayer(), 2));
    }
}
