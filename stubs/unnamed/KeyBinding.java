// Stand-in for one of the game's key bindings: pressed follows the key's presses and releases
// (a negative key code is a mouse button, set by the player controller).
package unnamed;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
    public int keyCode;
    public boolean pressed;
    private boolean wasDown;

    public KeyBinding(int keyCode) {
        this.keyCode = keyCode;
    }

    /** Follows a press or a release of the key (with a screen open the keys count as released). */
    public void update(boolean screenOpen) {
        if (keyCode <= 0)
            return;
        boolean down = !screenOpen && Keyboard.isCreated() && Keyboard.isKeyDown(keyCode);
        if (down != wasDown)
            pressed = wasDown = down;
    }
}
