// Stand-in for the game's lighting helper: the standard light used when models are drawn in the GUI.
package unnamed;

import java.nio.FloatBuffer;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class LightingState {
    /** One light from the front above, with some ambient light; colours come from glColor. */
    public static void enable() {
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_LIGHT0);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glColorMaterial(GL11.GL_FRONT_AND_BACK, GL11.GL_AMBIENT_AND_DIFFUSE);
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_POSITION, buffer(0.2F, 1F, 0.7F, 0F));
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_DIFFUSE, buffer(0.6F, 0.6F, 0.6F, 1F));
        GL11.glLightModel(GL11.GL_LIGHT_MODEL_AMBIENT, buffer(0.4F, 0.4F, 0.4F, 1F));
    }

    public static void disable() {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHT0);
        GL11.glDisable(GL11.GL_COLOR_MATERIAL);
    }

    private static FloatBuffer buffer(float a, float b, float c, float d) {
        FloatBuffer buffer = BufferUtils.createFloatBuffer(4);
        buffer.put(a).put(b).put(c).put(d).flip();
        return buffer;
    }
}
