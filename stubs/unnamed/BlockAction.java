// Stand-in for the game's digging packet: status 0 start, 1 cancel, 2 finish breaking, 4 drop the held item.
package unnamed;

public class BlockAction extends Packet {
    public final int status, x, y, z, side;

    public BlockAction(int status, int x, int y, int z, int side) {
        this.status = status;
        this.x = x;
        this.y = y;
        this.z = z;
        this.side = side;
    }

    @Override
    public String toString() {
        return "BlockAction status=" + status + " " + x + " " + y + " " + z + " side=" + side;
    }
}
