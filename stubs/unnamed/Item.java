// Stand-in for one kind of item of the game (a sword, a bow, soup ...), with the list of them.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Item {
    private static final Map<Integer, Item> BY_ID = new LinkedHashMap<>();
    public final int id;
    public final String name;
    public final float attackDamage;
    /** The kind of block it breaks fast ("pickaxe", "shovel", "axe") or null, and how fast. */
    public final String tool;
    public final float toolStrength;

    static {
        new Item(256, "iron_shovel", 3F, "shovel", 6F);
        new Item(257, "iron_pickaxe", 4F, "pickaxe", 6F);
        new Item(258, "iron_axe", 5F, "axe", 6F);
        new ItemBow(261, "bow");
        new Item(262, "arrow", 1F, null, 1F);
        new Item(267, "iron_sword", 6F, null, 1F);
        new Item(268, "wooden_sword", 4F, null, 1F);
        new Item(270, "wooden_pickaxe", 2F, "pickaxe", 2F);
        new Item(272, "stone_sword", 5F, null, 1F);
        new Item(274, "stone_pickaxe", 3F, "pickaxe", 4F);
        new Item(276, "diamond_sword", 7F, null, 1F);
        new Item(278, "diamond_pickaxe", 5F, "pickaxe", 8F);
        new Item(281, "bowl", 1F, null, 1F);
        new Item(282, "mushroom_stew", 1F, null, 1F);
        new Item(306, "iron_helmet", 1F, null, 1F);
        new Item(307, "iron_chestplate", 1F, null, 1F);
        new Item(308, "iron_leggings", 1F, null, 1F);
        new Item(309, "iron_boots", 1F, null, 1F);
        for (Block block : BlockType.ALL.values())
            if (block != BlockType.AIR)
                new Item(block.id, block.name, 1F, null, 1F);
    }

    public Item(int id, String name, float attackDamage, String tool, float toolStrength) {
        this.id = id;
        this.name = name;
        this.attackDamage = attackDamage;
        this.tool = tool;
        this.toolStrength = toolStrength;
        BY_ID.put(id, this);
    }

    public static int getIdFromItem(Item item) {
        return item == null ? 0 : item.id;
    }

    public static Item getItemById(int id) {
        return BY_ID.get(id);
    }

    /** The item of a name or an id, or null. */
    public static Item get(String nameOrId) {
        for (Item item : BY_ID.values())
            if (item.name.equalsIgnoreCase(nameOrId) || String.valueOf(item.id).equals(nameOrId))
                return item;
        return null;
    }

    /** Armour points it gives when worn (helmet, chestplate, leggings, boots). */
    public int getArmorValue() {
        return id == 306 || id == 309 ? 2 : id == 307 ? 6 : id == 308 ? 5 : 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
