package app.modules2;

import org.lwjgl.opengl.GL11;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.EntityPlayer;
import unnamed.RenderManager;
import unnamed.Vec3;

public class Tracers extends Module {

    public Tracers() {
        super("Tracers", 0, ModuleCategory.World, "tracers");
    }

    @Override
    public void onRender() {
        if (!isInGame()) {
            return;
        }
        Entity viewer = Client.getGame().viewEntity;
        Vec3 look = viewer.getLook();
        float partialTicks = Client.getGame().timer.renderPartialTicks;
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_LINE_BIT | GL11.GL_CURRENT_BIT);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(1.5F);
        GL11.glBegin(GL11.GL_LINES);
        // a line from just before the eyes to the middle of each other player: friends green, the others red
        for (Entity e : Client.getWorld().loadedEntities) {
            if (e instanceof EntityPlayer && e != Client.getPlayer() && e != viewer) {
                boolean friend = Client.getFriends().isFriend(e.getName());
                GL11.glColor4f(friend ? 0F : 1F, friend ? 1F : 0F, 0F, 1F);
                GL11.glVertex3d(look.x(), viewer.getEyeHeight() + look.y(), look.z());
                GL11.glVertex3d(e.prevPosX + (e.posX - e.prevPosX) * partialTicks - RenderManager.renderPosX,
                        e.prevPosY + (e.posY - e.prevPosY) * partialTicks + e.height / 2 - RenderManager.renderPosY,
                        e.prevPosZ + (e.posZ - e.prevPosZ) * partialTicks - RenderManager.renderPosZ);
            }
        }
        GL11.glEnd();
        GL11.glPopAttrib();
    }
}
