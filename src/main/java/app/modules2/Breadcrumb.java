package app.modules2;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.LivingEntity;
import unnamed.RenderManager;

public class Breadcrumb extends Module {
  public static ArrayList<double[]> positions = new ArrayList<>();
  
  public Breadcrumb() {
    super("Breadcrumb", 0, ModuleCategory.World, "breadcrumb");
  }
  
  @Override
  public void onRender() {
    if (this.isEnabled()) {
      GL11.glPushMatrix();
      GL11.glLineWidth(2.0F);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_LIGHTING);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glBegin(GL11.GL_LINE_STRIP);
      for (double[] pos : positions) {
        double dist = abs(Math.hypot((pos[0] - RenderManager.renderPosX), (pos[2] - RenderManager.renderPosZ)));
        if (dist > 100.0D)
          continue; 
        GL11.glColor4f(0.0F, 1.0F, 0.0F, 1.0F - (float)(dist / 100.0D));
        GL11.glVertex3d(pos[0] - RenderManager.renderPosX, pos[1] - RenderManager.renderPosY, pos[2] - RenderManager.renderPosZ);
      } 
      GL11.glEnd();
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_LIGHTING);
      GL11.glPopMatrix();
    } 
  }
  
  static int i = 0;
  
  @Override
  public void onUpdate() {
    if (this.isEnabled()) {
      i++;
      if (i >= 50) {
        i = 0;
        while (positions.size() > 5)
          positions.remove(0); 
      } 
      for (Object en : Client.game.world.loadedEntities) {
        if (en instanceof LivingEntity) {
          LivingEntity livingBase = (LivingEntity)en;
          boolean playerMoving = !(livingBase != Client.game.player || (
            Client.game.player.motionX == 0.0F && Client.game.player.motionZ == 0.0F));
          if (playerMoving) {
            double renderPosX = RenderManager.renderPosX;
            double renderPosY = RenderManager.renderPosY;
            double renderPosZ = RenderManager.renderPosZ;
            positions.add(new double[] { renderPosX, renderPosY - livingBase.height, renderPosZ });
          } 
        } 
      } 
    } 
  }
  
  public static double abs(double n) {
    return (n == 0.0D) ? n : ((n < 0.0D) ? (n * -1.0D) : n);
  }
  
  @Override
  public void onDisable() {
    positions.clear();
  }
}
