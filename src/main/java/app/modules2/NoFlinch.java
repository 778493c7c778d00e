package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class NoFlinch extends Module {

    public NoFlinch(){
        super("NoFlinch",0, ModuleCategory.Combat,"noflinch");
    }

    @Override
    public void onTick(){
        if(this.isEnabled()){
            Client.gameInstance.player.hurtTime = 0;
            Client.gameInstance.player.motionX = 0.0F;
            Client.gameInstance.player.motionZ = 0.0F;
        }
    }

}
