// Stand-in for the game's scaled resolution: the window size in GUI pixels.
package unnamed;

public class ScaledResolution {
    private final int scaledWidth, scaledHeight, scaleFactor;

    public ScaledResolution(int width, int height, int guiScale) {
        int scale = 1;
        // Unlike the game, guiScale 0 means 1, not the largest fitting scale.
        while (scale < Math.max(guiScale, 1) && width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
            scale++;
        scaleFactor = scale;
        scaledWidth = width / scale;
        scaledHeight = height / scale;
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }

    public int getScaleFactor() {
        return scaleFactor;
    }
}
