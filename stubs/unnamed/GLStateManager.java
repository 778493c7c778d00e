// Stand-in for the game's GL helper that switches the active texture unit (the lightmap is unit 1).
package unnamed;

import org.lwjgl.opengl.GL13;

public class GLStateManager {
    public static final int TEXTURE_DEFAULT = GL13.GL_TEXTURE0, TEXTURE_ACTIVE = GL13.GL_TEXTURE1;

    public static void setTextureState(int unit) {
        GL13.glActiveTexture(unit);
    }
}
