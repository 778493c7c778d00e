package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.Liquid;

public class Criticals extends Module {

    public Criticals() {
        super("Criticals", 0, ModuleCategory.Combat, "criticals");
    }

    @Override
    public void onAttack(EntityPlayer attacker, Entity target) {
        if (isEnabled()) {
            double x = Client.getPlayer().posX;
            double y = Client.getPlayer().posY;
            double z = Client.getPlayer().posZ;
            boolean liquidAbove = Client.getGame().world.getBlock((int) x, (int) y + 1, (int) z) instanceof Liquid;

            if (Client.getPlayer().onGround && !liquidAbove) {
                Client.getPlayer().setPosition(x, y + 0.5, z);
            }
        }
    }
}
