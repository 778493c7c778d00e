/*
 * Keeps a shared static list of every loaded entity except the local player, rebuilt on each
 * update, and draws a flat white square at each one on render. Rendering reads whatever the latest
 * update left in the list.
 */
package app.modules2;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.RenderManager;

public class MarkersModule extends Module {

	public static ArrayList<Entity> markers = new ArrayList<>();

	public MarkersModule() {
		super("Markers", 0, ModuleCategory.World, "markers");
	}

	@Override
	public void onUpdate() {
		if (isEnabled()) {
			markers.clear();
			for (Entity ent : Client.getGame().world.loadedEntityList) {
				if (ent != Client.getPlayer())
					markers.add(ent);
			}
		}
	}

	@Override
	public void onRender() {
		if (isEnabled())
			for (Entity ent : markers)
				drawMarker(ent);
	}

	/**
	 * Renders the entity, then draws a 2x2 quad 1.4 units above it with depth testing off, so the
	 * marker shows through terrain; the push and pop and the resets after glEnd keep these changes
	 * from reaching later drawing.
	 */
	public static void drawMarker(Entity ent) {
		int angle = 0;
		Client.game.renderManager.renderEntity(ent);

		// entity position relative to the render origin, where the quad is drawn
		double xPos = ent.prevPosX + (ent.posX - ent.prevPosX) - RenderManager.renderPosX;
		double yPos = ent.prevPosY + 1.4 + (ent.posY - ent.prevPosY) - RenderManager.renderPosY;
		double zPos = ent.prevPosZ + (ent.posZ - ent.prevPosZ) - RenderManager.renderPosZ;
		{
			angle++;
			{
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_LINE_SMOOTH);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glLineWidth(1.5f);

				GL11.glTranslated(xPos, yPos, zPos);
				GL11.glRotatef(angle, 0, 0, 1);
				// In this order the four vertices form two triangles that together cover the
				// square from -1 to 1 in the XY plane.
				GL11.glBegin(GL11.GL_TRIANGLE_STRIP);

				{
					GL11.glVertex3f(1, 1, 0);
					GL11.glVertex3f(-1, 1, 0);
					GL11.glVertex3f(1, -1, 0);
					GL11.glVertex3f(-1, -1, 0);
				}
				GL11.glEnd();
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_LINE_SMOOTH);
				GL11.glPopMatrix();
			}
		}
	}
}
