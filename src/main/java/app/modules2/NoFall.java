package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Packet;

public class NoFall extends Module {

    private long lastPacketTime = 0;
    private long lastResetTime = -1;


    public NoFall() {
        super("NoFall", 0, ModuleCategory.Player, "nofall");
    }

    @Override
    public void onTick() {

        if (this.isEnabled()) {
            Client.getNetHandler().sendPacket(new Packet(true));
        }
    }
}
