// Stand-in for one kind of block of the game (stone, dirt, a chest ...).
package unnamed;

public class Block {
    public final int id;
    public final String name;
    /** Ticks of work with a bare hand are hardness * 30; 0 breaks at once. */
    public final float hardness;
    /** The kind of tool that breaks it fast ("pickaxe", "shovel", "axe") or null. */
    public final String tool;
    public final boolean solid;

    public Block(int id, String name, float hardness, String tool, boolean solid) {
        this.id = id;
        this.name = name;
        this.hardness = hardness;
        this.tool = tool;
        this.solid = solid;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
