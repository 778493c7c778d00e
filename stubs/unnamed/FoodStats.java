// Stand-in for the player's hunger.
package unnamed;

public class FoodStats {
    public int foodLevel = 20;

    public int getFoodLevel() {
        return foodLevel;
    }

    public boolean needFood() {
        return foodLevel < 20;
    }
}
