// Stand-in for the game's packets: each one describes itself for the [NET] lines.
package unnamed;

public class Packet {
    public boolean onGround;

    public Packet() {
    }

    /** The player-on-ground packet. */
    public Packet(boolean onGround) {
        this.onGround = onGround;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " onGround=" + onGround;
    }
}
