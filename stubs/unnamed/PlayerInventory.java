// Stand-in for the player's inventory: 0-8 the hotbar, 9-35 the rest, 36-39 the armour (boots first).
package unnamed;

public class PlayerInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public final ItemStack[] armorInventory = new ItemStack[4];
    /** The selected hotbar slot. */
    public int currentItem;
    /** The stack picked up with the mouse in the inventory screen. */
    public ItemStack itemOnCursor;

    public ItemStack getCurrentItem() {
        return mainInventory[currentItem];
    }

    public ItemStack getStackInSlot(int index) {
        return index < 36 ? mainInventory[index] : armorInventory[index - 36];
    }

    public void setInventorySlotContents(int index, ItemStack stack) {
        if (index < 36)
            mainInventory[index] = stack;
        else
            armorInventory[index - 36] = stack;
    }
}
