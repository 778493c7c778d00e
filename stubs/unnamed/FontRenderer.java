// Stand-in for the game's font renderer: each string is rasterised with AWT into a texture and drawn
// as a quad, so that text can be read on a screenshot; widths come from the same font.
package unnamed;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;
import org.lwjgl.opengl.GL11;

public class FontRenderer {
    private static final String CODES = "0123456789abcdef";
    private static final int[] COLOURS = new int[16];
    public final int FONT_HEIGHT = 9;
    private final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
    private final FontMetrics metrics;
    private final Map<String, int[]> textures = new HashMap<>();

    static {
        for (int i = 0; i < 16; i++) {
            int base = (i >> 3 & 1) * 85;
            COLOURS[i] = ((i >> 2 & 1) * 170 + base) << 16 | ((i >> 1 & 1) * 170 + base) << 8 | ((i & 1) * 170 + base);
        }
        COLOURS[6] = 0xFFAA00;
    }

    public FontRenderer() {
        BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        metrics = probe.createGraphics().getFontMetrics(font);
    }

    /** The text without its colour and style codes. */
    public static String strip(String text) {
        return text == null ? "" : text.replaceAll("§.", "");
    }

    public int getStringWidth(String text) {
        return metrics.stringWidth(strip(text));
    }

    public int drawStringWithShadow(String text, int x, int y, int color) {
        drawString(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        return drawString(text, x, y, color);
    }

    /** Draws the text; a colour code (§ and a digit or a-f) changes the colour of what follows. */
    public int drawString(String text, int x, int y, int color) {
        if (text == null)
            return x;
        int rgb = color & 0xFFFFFF;
        float alpha = (color >>> 24) == 0 ? 1F : (color >>> 24) / 255F;
        String[] parts = ("§r" + text).split("§");
        for (String part : parts) {
            if (part.isEmpty())
                continue;
            // Only colour codes and r take effect here: a style code such as l or o is consumed
            // with its letter and leaves the text plain with the colour unchanged, whereas the
            // game's renderer draws bold, italic, underlined, struck-through or scrambled text for
            // them.
            int code = CODES.indexOf(Character.toLowerCase(part.charAt(0)));
            if (code >= 0)
                rgb = COLOURS[code];
            else if (part.charAt(0) == 'r')
                rgb = color & 0xFFFFFF;
            String run = part.substring(1);
            if (!run.isEmpty()) {
                drawRun(run, x, y, rgb, alpha);
                x += metrics.stringWidth(run);
            }
        }
        return x;
    }

    private void drawRun(String run, int x, int y, int rgb, float alpha) {
        int[] tex = textures.computeIfAbsent(run, this::upload);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, tex[0]);
        GL11.glColor4f((rgb >> 16 & 255) / 255F, (rgb >> 8 & 255) / 255F, (rgb & 255) / 255F, alpha);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2f(x, y + tex[2]);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2f(x + tex[1], y + tex[2]);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2f(x + tex[1], y);
        GL11.glEnd();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        GL11.glColor4f(1F, 1F, 1F, 1F);
    }

    private int[] upload(String run) {
        int w = Math.max(1, metrics.stringWidth(run)), h = Math.max(FONT_HEIGHT + 1, metrics.getAscent() + metrics.getDescent());
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        g.setFont(font);
        g.setColor(java.awt.Color.WHITE);
        g.drawString(run, 0, metrics.getAscent());
        g.dispose();
        return new int[] {TextureManager.upload(image), w, h};
    }
}
