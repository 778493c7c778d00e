/*
 * Draws a scaled, lit model of a living entity inside a HUD window, posed from the player's own
 * yaw and pitch. render() anchors the drawing at a fixed offset from the window's padded origin
 * and passes the client player. drawEntity pushes a GL matrix, overwrites the entity's rotation
 * fields to pose it, renders it through the shared RenderManager, then puts back the rotations and
 * GL state.
 */
package app.colours;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import app.core.Client;
import unnamed.GLStateManager;
import unnamed.LightingState;
import unnamed.LivingEntity;
import unnamed.RenderManager;

public class EntityPreview {

    private HudWindow window;

    public static ArrayList entities = new ArrayList();
    public boolean hovered;
    public static int offsetY = 0;

    public EntityPreview(HudWindow window) {
        this.window = window;
    }

    public void render() {
        drawEntity(window.getPaddingX() + window.x + 45, window.getPaddingY() + window.y + 115, 50, -Client.getPlayer().rotationYaw, -Client.getPlayer().rotationPitch, Client.getPlayer());
    }

    public static void drawEntity(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity livingEntity) {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) posX, (float) posY, 50F);
        // Scaling X by -scale and then rotating 180° about Z negate only Y overall, so the model
        // is drawn upright where screen Y grows downward.
        GL11.glScalef((float) (-scale), (float) scale, (float) scale);
        GL11.glRotatef(180F, 0F, 0F, 1F);
        // keep the entity's rotations so they can be restored after rendering
        float f = livingEntity.rotationYawHead;
        float f1 = livingEntity.rotationYaw;
        float f2 = livingEntity.rotationPitch;
        float f3 = livingEntity.prevRotationYaw;
        float f4 = livingEntity.prevRotationYawHead;
        // Lighting is switched on inside a frame turned 135° about Y, and the turn is undone
        // straight after, so only the light direction is affected.
        GL11.glRotatef(135F, 0F, 1F, 0F);

        LightingState.enable();

        GL11.glRotatef(-135F, 0F, 1F, 0F);
        // atan keeps the pose bounded: an input of 40 gives atan(1) ≈ 0.785, times 20 is about
        // 15.7 degrees of pitch, and no input can pass about 31.4 (or 62.8 for body yaw).
        GL11.glRotatef(-(float) Math.atan(mouseY / 40F) * 20F, 1.0F, 0.0F, 0.0F);
        livingEntity.rotationYawHead = (float) Math.atan(mouseX / 40F) * 20F;
        livingEntity.rotationYaw = (float) Math.atan(mouseX / 40F) * 40F;
        livingEntity.rotationPitch = -(float) Math.atan(mouseY / 40F) * 20F;
        livingEntity.prevRotationYawHead = livingEntity.rotationYaw;
        livingEntity.prevRotationYaw = livingEntity.rotationYaw;
        RenderManager.instance.playerViewY = 180.0F;
        RenderManager.instance.renderEntityWithPosYaw(livingEntity, 0.0D, 0.0D, 0.0D, 0F, 1F);
        // The saved rotations are written back so the temporary pose does not carry over to the
        // entity outside this preview.
        livingEntity.rotationYawHead = f;
        livingEntity.rotationYaw = f1;
        livingEntity.rotationPitch = f2;
        livingEntity.prevRotationYaw = f3;
        livingEntity.prevRotationYawHead = f4;
        GL11.glPopMatrix();
        LightingState.disable();

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GLStateManager.setTextureState(GLStateManager.TEXTURE_ACTIVE);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GLStateManager.setTextureState(GLStateManager.TEXTURE_DEFAULT);
    }


    public int getPaddingX() {
        return window.getPaddingX();
    }

    public int getPaddingY() {
        return window.getPaddingY();
    }

    public int getX() {
        return window.x;
    }

    public int getY() {
        return window.y;
    }



    public static int getOffsetY() {
        return offsetY;
    }
}
