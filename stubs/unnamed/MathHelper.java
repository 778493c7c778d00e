// Stand-in for the game's small maths helpers.
package unnamed;

public class MathHelper {
    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }
}
