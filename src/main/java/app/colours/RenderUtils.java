package app.colours;

import org.lwjgl.opengl.GL11;

import app.core.Client;
import unnamed.ChatMessage;
import unnamed.Entity;
import unnamed.Gui;

/**
 * Drawing helpers for the windows (rectangles, borders, radar dots), and sending a chat line.
 */
public class RenderUtils {

	/** Sends the chat message to the server. */
	public static void process(ChatMessage message) {
		Client.getNetHandler().sendPacket(message);
	}

	public static void drawRect(int left, int top, int right, int bottom, int colour) {
		Gui.drawRect(left, top, right, bottom, colour);
	}

	/** A one pixel high line from x1 to x2 at y. */
	public static void drawRect(float x1, float x2, float y, int colour) {
		drawRectPrecise(x1, y, x2, y + 1, colour);
	}

	/** A square of half-size r around (x, y). */
	public static void drawRect(double x, double y, double r, int colour) {
		drawRectPrecise(x - r, y - r, x + r, y + r, colour);
	}

	/** A filled rectangle with a border of the given width. */
	public static void drawRect(float left, float top, float right, float bottom, float width, int borderColour, int insideColour) {
		drawBorderedRectPrecise(left, top, right, bottom, width, borderColour, insideColour);
	}

	public static void drawBorderedRect(int left, int top, int right, int bottom, float width, int borderColour, int insideColour) {
		drawBorderedRectPrecise(left, top, right, bottom, width, borderColour, insideColour);
	}

	public static void drawOutlinedRect(int left, int top, int right, int bottom, float width, int insideColour, int outlineColour) {
		drawBorderedRectPrecise(left, top, right, bottom, width, outlineColour, insideColour);
	}

	public static void drawBorderedRectPrecise(double left, double top, double right, double bottom, float width, int borderColour, int insideColour) {
		drawRectPrecise(left + width, top + width, right - width, bottom - width, insideColour);
		drawRectPrecise(left, top, right, top + width, borderColour);
		drawRectPrecise(left, bottom - width, right, bottom, borderColour);
		drawRectPrecise(left, top + width, left + width, bottom - width, borderColour);
		drawRectPrecise(right - width, top + width, right, bottom - width, borderColour);
	}

	/** The one pixel outline of a square of half-size r around (x, y). */
	public static void drawBorder(double x, double y, double r, int colour) {
		drawBorderedRectPrecise(x - r, y - r, x + r, y + r, 1F, colour, 0);
	}

	/** A 3x3 dot for an entity at (x, y). */
	public static void drawEntityDot(Entity entity, double x, double y, int colour) {
		drawRectPrecise(x - 1.5, y - 1.5, x + 1.5, y + 1.5, colour);
	}

	public static void drawRectPrecise(double left, double top, double right, double bottom, int colour) {
		// a colour given without alpha is drawn opaque
		float alpha = (colour >>> 24) == 0 && colour != 0 ? 1F : (colour >>> 24) / 255F;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f((colour >> 16 & 255) / 255F, (colour >> 8 & 255) / 255F, (colour & 255) / 255F, alpha);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2d(left, bottom);
		GL11.glVertex2d(right, bottom);
		GL11.glVertex2d(right, top);
		GL11.glVertex2d(left, top);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1F, 1F, 1F, 1F);
	}
}
