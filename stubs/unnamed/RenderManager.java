// Stand-in for the game's render manager: where the camera is in the world render pass, so that what
// is drawn relative to it lands at the right place.
package unnamed;

public class RenderManager {
    public static double renderPosX, renderPosY, renderPosZ;
}
