package app.modules2;

import java.util.ArrayList;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.EntityPlayerSP;

public class NoRender extends Module {

    public static ArrayList hiddenEntities = new ArrayList();


    public NoRender(){
        super("NoRender",0, ModuleCategory.World,"norender");
    }

    @Override
    public void onTick() {
        if (isEnabled()) {
            hiddenEntities.clear();
            for (Entity e : Client.getGame().world.entities) {
                if (!(e instanceof EntityPlayerSP) && e != Client.getPlayer()){
                    hiddenEntities.add(e);
                }
            }
            Client.getGame().world.removeEntities(hiddenEntities);
        }
    }
}
