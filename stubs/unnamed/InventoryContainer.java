// Stand-in for the player's inventory screen slots: 0 crafting result, 1-4 crafting grid, 5-8 armour
// (helmet first), 9-35 the inventory, 36-44 the hotbar.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InventoryContainer {
    public final List<Slot> inventorySlots = new ArrayList<>();

    public InventoryContainer(PlayerInventory inventory) {
        for (int i = 0; i < 45; i++)
            inventorySlots.add(new Slot(inventory, i < 5 ? -1 : i < 9 ? 44 - i : i < 36 ? i : i - 36));
    }

    public Slot getSlot(int index) {
        return inventorySlots.get(index);
    }
}
