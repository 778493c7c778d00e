// Stand-in for the game's liquid blocks (water, lava): not solid, cannot be broken.
package unnamed;

public class Liquid extends Block {
    public Liquid(int id, String name) {
        super(id, name, 100F, null, false);
    }
}
