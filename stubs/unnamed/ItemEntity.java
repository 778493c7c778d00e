// Stand-in for the game's dropped item entity.
package unnamed;

public class ItemEntity extends Entity {
    public ItemStack stack;

    public ItemEntity(ItemStack stack) {
        super(stack.getDisplayName());
        this.stack = stack;
        height = 0.25F;
        width = 0.25F;
    }
}
