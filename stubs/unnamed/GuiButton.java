// Stand-in for the game's button.
package unnamed;

public class GuiButton extends Gui {
    public int id, xPosition, yPosition, width, height;
    public String displayString;
    public boolean enabled = true, visible = true;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public void drawButton(GameClient mc, int mouseX, int mouseY) {
        if (!visible)
            return;
        boolean hover = mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
        drawRect(xPosition, yPosition, xPosition + width, yPosition + height, !enabled ? 0xFF303030 : hover ? 0xFF7080B0 : 0xFF606060);
        drawCenteredString(mc.fontRenderer, displayString, xPosition + width / 2, yPosition + (height - 8) / 2,
                enabled ? 0xE0E0E0 : 0xA0A0A0);
    }

    public boolean mousePressed(GameClient mc, int mouseX, int mouseY) {
        return enabled && visible && mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width
                && mouseY < yPosition + height;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }
}
