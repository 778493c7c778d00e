package app.modules2;

import java.util.Map;

import org.lwjgl.opengl.GL11;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.AxisAlignedBox;
import unnamed.Block;
import unnamed.BlockPos;
import unnamed.BlockType;
import unnamed.RenderManager;

public class ChestEsp extends Module {

    public ChestEsp() {
        super("ChestESP", 0, ModuleCategory.World, "chestesp");
    }

    @Override
    public void onRender() {
        if (!isInGame()) {
            return;
        }
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LINE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.8F);
        for (Map.Entry<BlockPos, Block> entry : Client.getWorld().blocks.entrySet()) {
            if (entry.getValue() == BlockType.CHEST) {
                BlockPos pos = entry.getKey();
                double x = pos.x() - RenderManager.renderPosX, y = pos.y() - RenderManager.renderPosY, z = pos.z() - RenderManager.renderPosZ;
                AxisAlignedBox box = new AxisAlignedBox(x, y, z, x + 1, y + 1, z + 1);
                GL11.glColor4f(1F, 0.8F, 0F, 0.2F);
                PlayerEsp.drawFilledBox(box);
                GL11.glColor4f(1F, 0.8F, 0F, 1F);
                drawEdges(box);
            }
        }
        GL11.glPopAttrib();
    }

    /** The twelve edges of the box. */
    private static void drawEdges(AxisAlignedBox b) {
        double[] xs = {b.minX, b.maxX}, ys = {b.minY, b.maxY}, zs = {b.minZ, b.maxZ};
        GL11.glBegin(GL11.GL_LINES);
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                GL11.glVertex3d(xs[0], ys[i], zs[j]);
                GL11.glVertex3d(xs[1], ys[i], zs[j]);
                GL11.glVertex3d(xs[i], ys[0], zs[j]);
                GL11.glVertex3d(xs[i], ys[1], zs[j]);
                GL11.glVertex3d(xs[i], ys[j], zs[0]);
                GL11.glVertex3d(xs[i], ys[j], zs[1]);
            }
        }
        GL11.glEnd();
    }
}
