package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.MotionEvent;

public class Derp extends Module {

    public Derp()
    {
        super("Derp", 0, ModuleCategory.Player,"derp");
    }

    @Override
    public void onUpdate(){
        if(isEnabled()) {
            Client.getNetHandler().sendPacket(new MotionEvent(Client.getPlayer().posX, Client.getPlayer().posY, Client.getPlayer().posZ, 180, 180, Client.game.player.onGround));
            Client.game.player.swingItem();

        }
    }



}
