// Stand-in for the game's settings and key bindings.
package unnamed;

import java.util.List;
import org.lwjgl.input.Keyboard;

public class GameSettings {
    public float gamma = 1F;
    public boolean autoJump, autoDig;
    /** Where the HUD sits and its scale. */
    public double hudX, hudY, hudScale = 1;
    public final KeyBinding keyBindForward = new KeyBinding(Keyboard.KEY_W), keyBindBack = new KeyBinding(Keyboard.KEY_S),
            keyBindLeft = new KeyBinding(Keyboard.KEY_A), keyBindRight = new KeyBinding(Keyboard.KEY_D),
            keyBindJump = new KeyBinding(Keyboard.KEY_SPACE), keyBindSneak = new KeyBinding(Keyboard.KEY_LSHIFT);
    public final KeyBinding keyBindAttack = new KeyBinding(-100), attackKey = keyBindAttack;
    public final KeyBinding keyBindUseItem = new KeyBinding(-99), keyUseItem = keyBindUseItem, useKey = keyBindUseItem;
    public final List<KeyBinding> keyBindings = List.of(keyBindForward, keyBindBack, keyBindLeft, keyBindRight, keyBindJump,
            keyBindSneak, keyBindAttack, keyBindUseItem);

    public void updateKeys(boolean screenOpen) {
        for (KeyBinding key : keyBindings)
            key.update(screenOpen);
    }
}
