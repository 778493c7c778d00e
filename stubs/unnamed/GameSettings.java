// Stand-in for the game's settings and key bindings.
package unnamed;

public class GameSettings {
    public float gamma = 1F;
}
