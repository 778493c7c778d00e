// Stand-in for a stack of items (in an inventory slot, held, or dropped).
package unnamed;

public class ItemStack {
    private final Item item;
    public int stackSize;

    public ItemStack(Item item, int stackSize) {
        this.item = item;
        this.stackSize = stackSize;
    }

    public Item getItem() {
        return item;
    }

    public float getAttackDamage() {
        return item.attackDamage;
    }

    public float getAttackValue() {
        return getAttackDamage();
    }

    /** How much faster than a hand it breaks the block. */
    public float getStrVsBlock(Block block) {
        return item.tool != null && item.tool.equals(block.tool) ? item.toolStrength : 1F;
    }

    public String getDisplayName() {
        return item.name;
    }

    @Override
    public String toString() {
        return stackSize + "x" + item.name;
    }
}
