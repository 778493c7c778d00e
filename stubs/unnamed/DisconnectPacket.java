// Stand-in for the game's packet that leaves the server, with the reason.
package unnamed;

public class DisconnectPacket extends Packet {
    public final String reason;

    public DisconnectPacket(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "DisconnectPacket reason=" + reason;
    }
}
