// Stand-in for the game's packet that uses the held item, on a block side (placing) or in the air (side 255).
package unnamed;

public class BlockUpdate extends Packet {
    public final int x, y, z, side;
    public final ItemStack stack;
    public final float hitX, hitY, hitZ;

    public BlockUpdate(int x, int y, int z, int side, ItemStack stack, float hitX, float hitY, float hitZ) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.side = side;
        this.stack = stack;
        this.hitX = hitX;
        this.hitY = hitY;
        this.hitZ = hitZ;
    }

    @Override
    public String toString() {
        return "BlockUpdate " + x + " " + y + " " + z + " side=" + side + " item=" + stack;
    }
}
