package app.modules2;

import org.lwjgl.opengl.GL11;

import app.colours.ValueStorage;
import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.RenderManager;

public class SpheresModule extends Module {

    public SpheresModule() {
        super("Spheres", 0, ModuleCategory.World, "spheres");
    }

    @Override
    public void onRender() {
        if (!isInGame()) {
            return;
        }
        Entity viewer = Client.getGame().viewEntity;
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LINE_BIT | GL11.GL_CURRENT_BIT);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1F);
        GL11.glColor4f(0.3F, 0.6F, 1F, 0.6F);
        // a wire sphere of radius Sphere Size around each other player
        for (Entity e : Client.getWorld().loadedEntities) {
            if (e instanceof EntityPlayer && e != Client.getPlayer() && e != viewer) {
                drawSphere(e.posX - RenderManager.renderPosX, e.posY + e.height / 2 - RenderManager.renderPosY,
                        e.posZ - RenderManager.renderPosZ, ValueStorage.sphereSize.getValue());
            }
        }
        GL11.glPopAttrib();
    }

    /** Rings of latitude and of longitude. */
    private static void drawSphere(double x, double y, double z, double r) {
        for (int ring = 0; ring < 24; ring++) {
            GL11.glBegin(GL11.GL_LINE_LOOP);
            for (int i = 0; i < 24; i++) {
                double a = Math.PI * 2 * i / 24, b = Math.PI * (ring % 12) / 12;
                if (ring < 12) {
                    GL11.glVertex3d(x + r * Math.sin(b) * Math.cos(a), y + r * Math.cos(b), z + r * Math.sin(b) * Math.sin(a));
                } else {
                    GL11.glVertex3d(x + r * Math.sin(a) * Math.cos(b), y + r * Math.cos(a), z + r * Math.sin(a) * Math.sin(b));
                }
            }
            GL11.glEnd();
        }
    }
}
