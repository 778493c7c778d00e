// Stand-in for the game's tessellator: collects vertices (with texture coordinates when given) and
// draws them in one GL batch of the chosen primitive.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.lwjgl.opengl.GL11;

public class Tessellator {
    public static final Tessellator instance = new Tessellator(), INSTANCE = instance;
    private final List<double[]> vertices = new ArrayList<>();
    private int drawMode;

    public void startDrawing(int drawMode) {
        this.drawMode = drawMode;
        vertices.clear();
    }

    public void startDrawingQuads() {
        startDrawing(GL11.GL_QUADS);
    }

    public void addVertex(double x, double y, double z) {
        vertices.add(new double[] {x, y, z});
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        vertices.add(new double[] {x, y, z, u, v});
    }

    public void draw() {
        GL11.glBegin(drawMode);
        for (double[] v : vertices) {
            if (v.length > 3)
                GL11.glTexCoord2d(v[3], v[4]);
            GL11.glVertex3d(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        vertices.clear();
    }
}
