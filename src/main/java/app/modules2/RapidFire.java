package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.ItemBow;
import unnamed.Packet;

public class RapidFire extends Module
{
    private long time = 0;
    private long lastTime = -1;

    public RapidFire()
    {
        super("RapidFire", 0, ModuleCategory.Combat, "rapidfire");
    }

    private boolean hasDelayPassed(long delay)
    {
        return (time - lastTime >= delay);
    }

    @Override
    public void onUpdate()
    {
        if(isInGame() && Client.getPlayer().isUsingItem()
                && Client.getPlayer().getHeldItem().getItem() instanceof ItemBow)
        {
            for(int i = 0; i < 1000; i++)
            {
                Client.getMinecraft().getNetHandler().sendPacket(new Packet(false));
                if(i == 198)
                {
                    Client.getMinecraft().gameSettings.keyUseItem.pressed = !Client.getMinecraft().gameSettings.keyUseItem.pressed;
                    time = System.nanoTime() / 1000000;
                    if (time - lastTime > 500)
                    {
                        i = 0;
                        lastTime = System.nanoTime() / 1000000;

                    }
                    time = System.nanoTime() / 1000000;
                }
            }
        }
    }
}
