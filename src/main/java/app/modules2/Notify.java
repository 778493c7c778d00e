package app.modules2;

import java.util.ArrayList;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import app.keybinds.KeybindLog;

public class Notify extends Module {

    public ArrayList previousPlayers = new ArrayList<>();

    public Notify(){
        super("Notify",0,ModuleCategory.World,"notify");
    }

    @Override
    public void onEnable() {
        previousPlayers = new ArrayList<>(Client.getGame().world.playerList);
        KeybindLog.log("Notify enabled");
    }

    @Override
    public void onTick() {
        if(this.isEnabled() && Client.getGame().world.playerList.size() > previousPlayers.size()) {
            String s = Client.getGame().world.playerList.toString().replace(previousPlayers.toString(),"");
            KeybindLog.log("New player: " +s);
            previousPlayers = new ArrayList<>(Client.getGame().world.playerList);
        }
    }
}
