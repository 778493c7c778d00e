// Stand-in for what the player may do (flying).
package unnamed;

public class PlayerCapabilities {
    public boolean isFlying;
}
