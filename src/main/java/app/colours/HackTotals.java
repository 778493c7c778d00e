package app.colours;

import app.core.Client;
import unnamed.Item;
import unnamed.ItemStack;

public class HackTotals {
    public static int countHacks() {
        int weight = 0;
        for (ItemStack entry : Client.getPlayer().inventory.mainInventory) {
            if (entry != null) {
                if (Item.getIdFromItem(entry.getItem()) == 282) {
                    weight += entry.stackSize;
                }
            }
        }
        return weight;
    }

    public static int getSoupCount() { return countHacks(); }
}
