/*
 * Draws a translucent orange box with an opaque outline around every loaded mob entity on each
 * render pass while the module is enabled, visible through walls because depth testing is turned
 * off. onRender walks the world's loaded entities, interpolates each mob's position by the partial
 * tick, shifts it by the render position and hands it to drawEntity. drawEntity sets GL state
 * inside a push/pop pair, draws the fill with drawFilledBox and then the edges with drawBoxOutline
 * on the same box, and sets the state back afterwards.
 */
package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.AxisAlignedBox;
import unnamed.MobEntity;
import unnamed.RenderManager;
import unnamed.Tessellator;

public class MobEsp extends Module {

    public MobEsp() {
        super("MobESP", Keyboard.KEY_NONE, ModuleCategory.World, "mobesp");
    }

    @Override
    public void onRender() {

        // The enabled check lives here, so onRender can be called every frame whether or not the
        // module is on.
        if (!isEnabled()) {
            return;
        }

        // The list is walked as plain objects, and anything that is not a MobEntity is skipped.
        for (Object o : Client.game.world.loadedEntities) {
            if (o instanceof MobEntity) {
                MobEntity entity = (MobEntity) o;
                // interpolate between the last and current position for smooth rendering
                final double posX = entity.prevPosX + (entity.posX - entity.prevPosX) * Client.game.timer.renderPartialTicks;
                final double posY = entity.prevPosY + (entity.posY - entity.prevPosY) * Client.game.timer.renderPartialTicks;
                final double posZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * Client.game.timer.renderPartialTicks;
                // Example: prevPosX 10, posX 11 and renderPartialTicks 0.25 give 10.25 before the
                // render position is subtracted. The last two arguments shrink the box: with width
                // 0.6 the value 0.48 is passed, which drawEntity uses as a half-extent, so the box
                // is 0.96 wide; height 1.95 becomes 1.85.
                drawEntity(posX - RenderManager.renderPosX, posY - RenderManager.renderPosY, posZ - RenderManager.renderPosZ, entity, entity.height - 0.1, entity.width - 0.12);
            }
        }
    }

    /**
     * The box spans x-add to x+add and z-add to z+add, and runs vertically from y+0.1 to
     * y+height+0.25, so a passed height of 1.85 puts the top at y+2.1.
     */
    public void drawEntity(double x, double y, double z, MobEntity entity, double height, double add) {

        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        // This colour with alpha 0.15 is used for the fill, and it blends through the glBlendFunc
        // set below, before anything is drawn.
        GL11.glColor4f(1, 0.7f, 0, 0.15f);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        // With the depth test off and depth writes disabled, the box shows over terrain and leaves
        // nothing in the depth buffer that could hide later geometry.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glLineWidth(1.8F);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        drawFilledBox(new AxisAlignedBox(x - add, y + 0.1, z - add, x + add, y + height + 0.25, z + add));
        // The outline reuses the same bounds but is drawn at full alpha so the edges stand out
        // against the faint fill.
        GL11.glColor4f(1, 0.7f, 0, 1);
        drawBoxOutline(new AxisAlignedBox(x - add, y + 0.1, z - add, x + add, y + height + 0.25, z + add));
        // States are set to fixed values rather than read back, so afterwards depth, textures and
        // lighting are on and blending and line smoothing are off.
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    private void drawBoxOutline(AxisAlignedBox bb) {
        Tessellator instance = Tessellator.instance;
        // Five vertices ending at the first corner trace the bottom rectangle as a closed loop;
        // the next batch does the same at maxY.
        instance.startDrawing(3);
        instance.addVertex((bb).minX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).minZ);
        instance.draw();
        instance.startDrawing(3);
        instance.addVertex((bb).minX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).minZ);
        instance.draw();
        // Vertices come in pairs, each a bottom corner and the top corner above it, giving the
        // four vertical edges.
        instance.startDrawing(1);
        instance.addVertex((bb).minX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).maxZ);
        instance.draw();
    }

    /**
     * Six batches of eight vertices each, four per quad: batches one and two cover the minZ and
     * maxZ faces, three the top, four the bottom, and five and six the minX and maxX faces. Each
     * face is emitted in both vertex orders, so it stays visible from either side when back faces
     * are culled. Colour and blending come from the caller's GL state.
     */
    public static void drawFilledBox(AxisAlignedBox bb) {
        Tessellator instance = Tessellator.instance;
        instance.startDrawingQuads();
        instance.addVertex((bb).minX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).maxZ);
        instance.draw();
        instance.startDrawingQuads();
        instance.addVertex((bb).maxX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).maxZ);
        instance.draw();
        instance.startDrawingQuads();
        instance.addVertex((bb).minX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).minZ);
        instance.draw();
        instance.startDrawingQuads();
        instance.addVertex((bb).minX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).minZ);
        instance.draw();
        instance.startDrawingQuads();
        instance.addVertex((bb).minX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).minZ);
        instance.draw();
        instance.startDrawingQuads();
        instance.addVertex((bb).minX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).maxZ);
        instance.addVertex((bb).minX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).minX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).minZ);
        instance.addVertex((bb).maxX, (bb).maxY, (bb).maxZ);
        instance.addVertex((bb).maxX, (bb).minY, (bb).maxZ);
        instance.draw();
    }
}
