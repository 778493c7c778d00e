// Stand-in for the game's scrolling list on a screen: rows of a fixed height, the mouse wheel
// scrolls, a click on a row reports it, and the selected row is outlined.
package unnamed;

import org.lwjgl.input.Mouse;

public abstract class GuiSlot extends Gui {
    protected final GameClient mc;
    protected int width, height, top, bottom, slotHeight;
    protected int amountScrolled;
    private int lastClicked = -1;
    private long lastClickTime;

    public GuiSlot(GameClient mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    protected abstract int getSize();

    /** A row was clicked; doubleClick when the same row was clicked just before. */
    protected abstract void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY);

    protected abstract boolean isSelected(int index);

    protected abstract void drawBackground();

    protected abstract void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator, int mouseX, int mouseY);

    protected int getContentHeight() {
        return getSize() * slotHeight;
    }

    private int getLeft() {
        return width / 2 - 110;
    }

    private void clampScroll() {
        amountScrolled = Math.max(0, Math.min(amountScrolled, getContentHeight() - (bottom - top - 4)));
    }

    /** The index of the row under the point, or -1. */
    public int getSlotIndexFromScreenCoords(int mouseX, int mouseY) {
        int relY = mouseY - top - 4 + amountScrolled;
        if (mouseX < getLeft() || mouseX > getLeft() + 220 || mouseY < top || mouseY > bottom || relY < 0)
            return -1;
        int index = relY / slotHeight;
        return index < getSize() ? index : -1;
    }

    /** The screen hands its mouse clicks here. */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        int index = getSlotIndexFromScreenCoords(mouseX, mouseY);
        if (mouseButton != 0 || index < 0)
            return;
        long now = System.currentTimeMillis();
        elementClicked(index, index == lastClicked && now - lastClickTime < 250, mouseX, mouseY);
        lastClicked = index;
        lastClickTime = now;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        amountScrolled -= Integer.signum(Mouse.getDWheel()) * slotHeight / 2;
        clampScroll();
        drawBackground();
        int left = getLeft();
        for (int i = 0; i < getSize(); i++) {
            int y = top + 4 + i * slotHeight - amountScrolled;
            if (y < top || y + slotHeight - 4 > bottom)
                continue;
            if (isSelected(i)) {
                drawRect(left, y - 2, left + 220, y + slotHeight - 2, 0xFF808080);
                drawRect(left + 1, y - 1, left + 219, y + slotHeight - 3, 0xFF000000);
            }
            drawSlot(i, left + 2, y, slotHeight - 4, Tessellator.instance, mouseX, mouseY);
        }
        int visible = bottom - top - 4, content = getContentHeight();
        if (content > visible) {
            int barX = width / 2 + 124, barHeight = Math.max(32, visible * visible / content);
            int barY = top + (visible - barHeight) * amountScrolled / (content - visible);
            drawRect(barX, top, barX + 6, bottom, 0xFF000000);
            drawRect(barX, barY, barX + 6, barY + barHeight, 0xFF808080);
        }
    }
}
