package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class NoEffect extends Module{

    public NoEffect() {
        super("NoEffect", 0, ModuleCategory.Combat, "noeffect");
    }

    @Override
    public void onTick() {
        if(this.isEnabled()){
            Client.getPlayer().removePotionEffect(9);
            Client.getPlayer().removePotionEffect(15);
            Client.getPlayer().removePotionEffect(20);
            Client.getPlayer().removePotionEffect(2);
            Client.getPlayer().removePotionEffect(4);
        }
    }
}
