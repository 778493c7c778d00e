package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class Day extends Module {

    public Day(){
        super("Day", 0, ModuleCategory.World, "day");
    }

    @Override
    public void onUpdate(){
        if(isEnabled()){
            Client.getGame().world.setWorldTime(500);
        }
    }
}
