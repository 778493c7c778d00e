// Stand-in for the movement the keys ask of the player this tick.
package unnamed;

public class MovementInput {
    public float moveForward, moveStrafe;
    public boolean jump, sneak;

    public void update(GameSettings settings) {
        // Unlike the game, sneaking here doesn't scale these by 0.3.
        moveForward = (settings.keyBindForward.pressed ? 1 : 0) - (settings.keyBindBack.pressed ? 1 : 0);
        moveStrafe = (settings.keyBindLeft.pressed ? 1 : 0) - (settings.keyBindRight.pressed ? 1 : 0);
        jump = settings.keyBindJump.pressed;
        sneak = settings.keyBindSneak.pressed;
    }
}
