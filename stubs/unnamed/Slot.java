// Stand-in for one slot of an inventory screen; it holds a stack of the inventory behind it.
package unnamed;

public class Slot {
    private final PlayerInventory inventory;
    private final int index;
    private ItemStack own;

    /** A slot showing the inventory's slot index, or (index -1) a slot of its own (crafting). */
    public Slot(PlayerInventory inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    public ItemStack getStack() {
        return index < 0 ? own : inventory.getStackInSlot(index);
    }

    public void putStack(ItemStack stack) {
        if (index < 0)
            own = stack;
        else
            inventory.setInventorySlotContents(index, stack);
    }
}
