package app.keybinds;

import org.lwjgl.opengl.GL11;

import app.colours.RenderUtils;
import unnamed.FontRenderer;
import unnamed.GameClient;

/**
 * Drawing helpers for text and boxes on screens and windows.
 */
public class GuiDrawHelper {

	/** A filled rectangle with a border of the given width. */
	public static void drawRect(int left, int top, int right, int bottom, int width, int borderColour, int insideColour) {
		RenderUtils.drawBorderedRect(left, top, right, bottom, width, borderColour, insideColour);
	}

	/** Text drawn at (x, y) at the given scale. */
	public static void drawString(String text, int x, int y, int colour, float scale) {
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 0F);
		GL11.glScalef(scale, scale, 1F);
		GameClient.getInstance().fontRenderer.drawString(text, 0, 0, colour);
		GL11.glPopMatrix();
	}

	/** A label drawn at (x, y) at the given scale. */
	public static void drawScaledBox(String text, int x, int y, int colour, float scale) {
		drawString(text, x, y, colour, scale);
	}

	/** A title centred on x, twice the normal size. */
	public static void drawTitle(String text, int x, int y, int colour) {
		FontRenderer font = GameClient.getInstance().fontRenderer;
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 0F);
		GL11.glScalef(2F, 2F, 1F);
		font.drawStringWithShadow(text, -font.getStringWidth(text) / 2, 0, colour);
		GL11.glPopMatrix();
	}
}
