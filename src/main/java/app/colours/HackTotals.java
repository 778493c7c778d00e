package app.colours;

import app.core.Client;
import unnamed.Item;
import unnamed.ItemStack;

public class HackTotals {
    public static int getSoupCount() {
        int count = 0;
        for (ItemStack entry : Client.getPlayer().inventory.mainInventory) {
            if (entry != null) {
                if (Item.getIdFromItem(entry.getItem()) == 282) {
                    count += entry.stackSize;
                }
            }
        }
        return count;
    }
}
