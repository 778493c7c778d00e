// Stand-in for the game's network handler: there is no server, so every packet it is handed is
// recorded and printed as a [NET] line.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetHandler {
    public final List<Packet> sent = new ArrayList<>();

    public void sendPacket(Packet packet) {
        sent.add(packet);
        System.out.println("[NET] " + packet);
    }

    public void addToSendQueue(Packet packet) {
        sendPacket(packet);
    }
}
