// Stand-in for one of the game's key bindings.
package unnamed;

public class KeyBinding {
    public int keyCode;
    public boolean pressed;

    public KeyBinding(int keyCode) {
        this.keyCode = keyCode;
    }
}
