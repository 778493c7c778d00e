// Stand-in for the game's list of block kinds.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class BlockType {
    public static final Map<String, Block> ALL = new LinkedHashMap<>();
    public static final Block AIR = add(new Block(0, "air", 0F, null, false));
    public static final Block STONE = add(new Block(1, "stone", 1.5F, "pickaxe", true));
    public static final Block GRASS = add(new Block(2, "grass", 0.6F, "shovel", true));
    public static final Block DIRT = add(new Block(3, "dirt", 0.5F, "shovel", true));
    public static final Block COBBLESTONE = add(new Block(4, "cobblestone", 2F, "pickaxe", true));
    public static final Block PLANKS = add(new Block(5, "planks", 2F, "axe", true));
    public static final Block WATER = add(new Liquid(9, "water"));
    public static final Block LAVA = add(new Liquid(11, "lava"));
    public static final Block SAND = add(new Block(12, "sand", 0.5F, "shovel", true));
    public static final Block LOG = add(new Block(17, "log", 2F, "axe", true));
    public static final Block GLASS = add(new Block(20, "glass", 0.3F, null, true));
    public static final Block OBSIDIAN = add(new Block(49, "obsidian", 50F, "pickaxe", true));
    public static final Block CHEST = add(new Block(54, "chest", 2.5F, "axe", true));
    public static final Block LADDER = add(new Block(65, "ladder", 0.4F, "axe", false));

    private static Block add(Block block) {
        ALL.put(block.name, block);
        return block;
    }

    /** The block of a name or an id, or null. */
    public static Block get(String nameOrId) {
        for (Block block : ALL.values())
            if (block.name.equalsIgnoreCase(nameOrId) || String.valueOf(block.id).equals(nameOrId))
                return block;
        return null;
    }
}
