package app.modules2;

import org.lwjgl.opengl.GL11;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.AxisAlignedBox;
import unnamed.LivingEntity;
import unnamed.RenderManager;
import unnamed.Tessellator;

public class PlayerEsp extends Module {
	public PlayerEsp() {
		super("PlayerESP", 0, ModuleCategory.World,"playeresp");
	}
	
	@Override
	public void onRender() {
		if(!isEnabled()) return;
	
		for (Object entity : Client.minecraft.world.loadedEntities) {

			if (!(entity instanceof LivingEntity))
				continue;
			LivingEntity e = (LivingEntity)entity;
			// interpolate between the last and current tick position
			double x = e.prevPosX + (e.posX - e.prevPosX) * Client.minecraft.timer.renderPartialTicks;
			double y = e.prevPosY + (e.posY - e.prevPosY) * Client.minecraft.timer.renderPartialTicks;
			double z = e.prevPosZ + (e.posZ - e.prevPosZ) * Client.minecraft.timer.renderPartialTicks;
			drawPlayerBox(x - RenderManager.renderPosX, y - RenderManager.renderPosY,z - RenderManager.renderPosZ, e, e.height - 0.1, e.width - 0.12);
		}
	}
	
	public void drawPlayerBox(double x, double y, double z, LivingEntity e, double height, double width) {
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glColor4f(0.27F, 0.7F, 0.92F, 0.15F);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glLineWidth(1.8F);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);

		double minx = x - width;
		double miny = y + 0.1;
		double minz = z - width;
		double maxx = x + width;
		double maxy = y + height + 0.25;
		double maxz = z + width;



		drawFilledBox(new AxisAlignedBox(minx, miny, minz, maxx, maxy, maxz));
		GL11.glColor4f(1.0F, 0.0F, 0.0F, 1.0F);
		drawOutlineBox(new AxisAlignedBox(minx, miny, minz, maxx, maxy, maxz));

		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	private void drawOutlineBox(AxisAlignedBox box) {
		Tessellator tessellator = Tessellator.INSTANCE;
		tessellator.startDrawing(GL11.GL_LINE_STRIP);
		tessellator.addVertex((double) box.minX, (double) box.minY, (double) box.minZ);
		tessellator.addVertex((double) box.maxX, (double) box.minY, (double) box.minZ);
		tessellator.addVertex((double) box.maxX, (double) box.minY, (double) box.maxZ);
		tessellator.addVertex((double) box.minX, (double) box.minY, (double) box.maxZ);
		tessellator.addVertex((double) box.minX, (double) box.minY, (double) box.minZ);
		tessellator.draw();
		tessellator.startDrawing(3);
		tessellator.addVertex((double) box.minX, (double) box.maxY, (double) box.minZ);
		tessellator.addVertex((double) box.maxX, (double) box.maxY, (double) box.minZ);
		tessellator.addVertex((double) box.maxX, (double) box.maxY, (double) box.maxZ);
		tessellator.addVertex((double) box.minX, (double) box.maxY, (double) box.maxZ);
		tessellator.addVertex((double) box.minX, (double) box.maxY, (double) box.minZ);
		tessellator.draw();
		tessellator.startDrawing(1);
		tessellator.addVertex((double) box.minX, (double) box.minY, (double) box.minZ);
		tessellator.addVertex((double) box.minX, (double) box.maxY, (double) box.minZ);
		tessellator.addVertex((double) box.maxX, (double) box.minY, (double) box.minZ);
		tessellator.addVertex((double) box.maxX, (double) box.maxY, (double) box.minZ);
		tessellator.addVertex((double) box.maxX, (double) box.minY, (double) box.maxZ);
		tessellator.addVertex((double) box.maxX, (double) box.maxY, (double) box.maxZ);
		tessellator.addVertex((double) box.minX, (double) box.minY, (double) box.maxZ);
		tessellator.addVertex((double) box.minX, (double) box.maxY, (double) box.maxZ);
		tessellator.draw();
	}
	

	public static void drawFilledBox(AxisAlignedBox boundingBox) {
		Tessellator tessellator = Tessellator.INSTANCE;
		tessellator.startDrawingQuads();

		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.draw();

		tessellator.startDrawingQuads();
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.draw();

		tessellator.startDrawingQuads();
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.draw();

		tessellator.startDrawingQuads();
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.draw();

		tessellator.startDrawingQuads();
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.draw();

		tessellator.startDrawingQuads();
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.minX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.minZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.maxY,  (double) boundingBox.maxZ);
		tessellator.addVertex((double) boundingBox.maxX, (double) boundingBox.minY,  (double) boundingBox.maxZ);
		tessellator.draw();
	}
}
