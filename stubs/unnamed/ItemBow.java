// Stand-in for the game's bow item.
package unnamed;

public class ItemBow extends Item {
    public ItemBow(int id, String name) {
        super(id, name, 1F, null, 1F);
    }
}
