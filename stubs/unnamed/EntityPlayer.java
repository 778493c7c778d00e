// Stand-in for the game's player entity (the other players of the world and the local player).
package unnamed;

public class EntityPlayer extends LivingEntity {
    public final PlayerInventory inventory = new PlayerInventory();
    public final InventoryContainer inventoryContainer = new InventoryContainer(inventory);
    public final FoodStats foodStats = new FoodStats();
    public final PlayerCapabilities capabilities = new PlayerCapabilities();

    public EntityPlayer(String name) {
        super(name);
    }

    @Override
    public float getEyeHeight() {
        // This is a fixed 1.62 here even while sneaking; the game's player lowers its eyes by 0.08
        // while it sneaks.
        return 1.62F;
    }

    public ItemStack getHeldItem() {
        return inventory.getCurrentItem();
    }

    public FoodStats getFoodStats() {
        return foodStats;
    }

    /** The armour points of what the player wears. */
    public int getArmor() {
        int armor = 0;
        for (ItemStack stack : inventory.armorInventory)
            armor += stack == null ? 0 : stack.getItem().getArmorValue();
        return armor;
    }
}
