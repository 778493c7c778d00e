/*
 * Draws a green line strip predicting where an arrow will fly, on each render pass while the
 * player is in game and holding a bow. The path starts just below the player's eyes along the look
 * direction. Each step adds the motion to the position, then damps the motion and pulls its
 * vertical part down. Drawing stops at the first solid block, below y -64, or after 200 steps.
 * Vertices are shifted by the render position so they line up with the camera, and the GL state
 * changed for the line is restored from the attribute stack.
 */
package app.modules2;

import org.lwjgl.opengl.GL11;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.EntityPlayerSP;
import unnamed.ItemBow;
import unnamed.MathHelper;
import unnamed.RenderManager;
import unnamed.Vec3;
import unnamed.WorldClient;

public class TrajectoriesModule extends Module {

    public TrajectoriesModule() {
        super("Trajectories", 0, ModuleCategory.World, "trajectories");
    }

    @Override
    public void onRender() {
        EntityPlayerSP player = Client.getPlayer();
        if (!isInGame() || player.getHeldItem() == null || !(player.getHeldItem().getItem() instanceof ItemBow)) {
            return;
        }
        WorldClient world = Client.getWorld();
        // the path of a fully drawn arrow: it starts at the eyes along the look, slows and falls
        Vec3 look = player.getLook();
        // The start is 0.1 below eye height, and the look vector scaled by 3 is the launch motion,
        // so looking level along x moves the first step 3 blocks.
        double x = player.posX, y = player.posY + player.getEyeHeight() - 0.1, z = player.posZ;
        double mx = look.x() * 3, my = look.y() * 3, mz = look.z() * 3;
        // Pushing the enable, line and current-colour bits lets glPopAttrib undo the disables,
        // width and colour set below; with depth test off, the path shows through blocks.
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LINE_BIT | GL11.GL_CURRENT_BIT);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glLineWidth(2F);
        GL11.glColor4f(0F, 1F, 0F, 1F);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        // Each vertex is emitted before its step, so the loop ends once the position is inside a
        // solid block, at or below y -64, or after 200 points.
        for (int i = 0; i < 200 && y > -64 && !world.getBlock(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z)).solid; i++) {
            GL11.glVertex3d(x - RenderManager.renderPosX, y - RenderManager.renderPosY, z - RenderManager.renderPosZ);
            x += mx;
            y += my;
            z += mz;
            mx *= 0.99;
            // Gravity is subtracted after damping, so a vertical motion of 0 becomes -0.05, then
            // -0.0995, then about -0.1485.
            my = my * 0.99 - 0.05;
            mz *= 0.99;
        }
        // This adds the stopping position as the strip's last point, for example the spot inside
        // the block that ended the loop.
        GL11.glVertex3d(x - RenderManager.renderPosX, y - RenderManager.renderPosY, z - RenderManager.renderPosZ);
        GL11.glEnd();
        GL11.glPopAttrib();
    }
}
