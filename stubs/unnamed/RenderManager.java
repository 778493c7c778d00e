// Stand-in for the game's render manager: where the camera is in the world render pass, so that what
// is drawn relative to it lands at the right place.
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderManager {
    public static double renderPosX, renderPosY, renderPosZ;
    public static final RenderManager instance = new RenderManager();
    public float playerViewY;

    /** Draws the entity as a box figure (legs, body, arms, head; feet at y), turned to its yaw. */
    public void renderEntityWithPosYaw(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Clearing the depth buffer lets the figure cover everything drawn before it, which the
        // game's entity rendering does not do.
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_NORMALIZE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        GL11.glRotatef(-entity.rotationYaw, 0F, 1F, 0F);
        box(-0.25, 0, -0.125, 0, 0.75, 0.125, 0x3040A0);
        box(0, 0, -0.125, 0.25, 0.75, 0.125, 0x3040A0);
        box(-0.25, 0.75, -0.125, 0.25, 1.5, 0.125, 0x20A0A0);
        box(-0.5, 0.75, -0.125, -0.25, 1.5, 0.125, 0xC09070);
        box(0.25, 0.75, -0.125, 0.5, 1.5, 0.125, 0xC09070);
        GL11.glTranslated(0, 1.5, 0);
        GL11.glRotatef(entity.rotationYaw - entity.rotationYawHead, 0F, 1F, 0F);
        GL11.glRotatef(entity.rotationPitch, 1F, 0F, 0F);
        box(-0.25, 0, -0.25, 0.25, 0.5, 0.25, 0xC09070);
        box(-0.15, 0.2, 0.25, 0.15, 0.3, 0.26, 0x402010);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_NORMALIZE);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glColor4f(1F, 1F, 1F, 1F);
    }

    /** Draws the entity's figure where it stands, relative to the render position (world render pass). */
    public void renderEntity(Entity entity) {
        renderEntityWithPosYaw(entity, entity.posX - renderPosX, entity.posY - renderPosY, entity.posZ - renderPosZ, entity.rotationYaw, 1F);
    }

    /** A box of one colour, from its six faces (normal, then four corners picked from the two ends). */
    private static void box(double x0, double y0, double z0, double x1, double y1, double z1, int rgb) {
        double[] xs = {x0, x1}, ys = {y0, y1}, zs = {z0, z1};
        int[][] faces = {{2, 1, 0b001, 0b101, 0b111, 0b011}, {2, -1, 0b000, 0b010, 0b110, 0b100}, {0, 1, 0b100, 0b110, 0b111, 0b101},
            {0, -1, 0b000, 0b001, 0b011, 0b010}, {1, 1, 0b010, 0b011, 0b111, 0b110}, {1, -1, 0b000, 0b100, 0b101, 0b001}};
        GL11.glColor4f((rgb >> 16 & 255) / 255F, (rgb >> 8 & 255) / 255F, (rgb & 255) / 255F, 1F);
        GL11.glBegin(GL11.GL_QUADS);
        for (int[] f : faces) {
            GL11.glNormal3f(f[0] == 0 ? f[1] : 0, f[0] == 1 ? f[1] : 0, f[0] == 2 ? f[1] : 0);
            for (int i = 2; i < 6; i++)
                GL11.glVertex3d(xs[f[i] >> 2], ys[f[i] >> 1 & 1], zs[f[i] & 1]);
        }
        GL11.glEnd();
    }

    /** Drops the render position; the next world render pass sets it afresh. */
    public void reload() {
        renderPosX = renderPosY = renderPosZ = 0;
    }
}
