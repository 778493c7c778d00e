/*
 * Draws one row of a HUD window, either fixed text or a live player value picked by an enum
 * element. The row's x and y are relative to the owning HudWindow, and the window's own x and y
 * are added at draw and click time, so moving the window moves every row. render() compares the
 * element against the HudElement constants to pick the label, then centres it in an 85-pixel-wide
 * slot. handleClick() tests the mouse against the same 85 by 9 rectangle.
 */
package app.colours;

import java.util.ArrayList;

import app.core.Client;
import unnamed.GameClient;

public class HudLine {
    private HudWindow module;
    private String text;
    private int x;
    private int y;
    /**
     * Null when the row is built from plain text; every HudElement comparison in render() then
     * fails and the text field is drawn.
     */
    private Enum element;
    public static ArrayList instances = new ArrayList();
    public boolean hovered;
    public HudLine(HudWindow module, String text, int x, int y) {
        this.module = module;
        this.text = text;
        this.x = x;
        this.y = y;
    }
    /**
     * The marker text "#Enum" is drawn only when the element matches none of the HudElement cases
     * in render().
     */
    public HudLine(HudWindow module, Enum element, int x, int y) {
        this.module = module;
        this.text = "#Enum";
        this.element = element;
        this.x = x;
        this.y = y;
    }

    public void render() {
        // The colour is read once per call, so the whole row is drawn in one colour.
        int colour = ColourSettings.getColour();
        if(HudElement.PosX.equals(getElement())) {
            // The x expression reduces to getX() + module.x + 42 - width / 2, which centres the
            // label in the 85-pixel slot; for example, a 30-pixel-wide label starts 27 pixels
            // right of the slot's left edge. The y offset of 2 places the text inside the 9-pixel
            // row.
            GameClient.getInstance().fontRenderer.drawString("PosX: " + Math.round(Client.getPlayer().posX), getX() + this.module.x - (getX() + 85 + this.module.x) - GameClient.getInstance().fontRenderer.getStringWidth("PosX: " + Math.round(Client.getPlayer().posX)) / 2 + 127 + getX() + this.module.x, this.getY() + 2 + this.module.y, colour);
        } else if(HudElement.PosY.equals(getElement())) {
            GameClient.getInstance().fontRenderer.drawString("PosY: " + Math.round(Client.getPlayer().posY), getX() + this.module.x - (getX() + 85 + this.module.x) - GameClient.getInstance().fontRenderer.getStringWidth("PosY: " + Math.round(Client.getPlayer().posY)) / 2 + 127 + getX() + this.module.x, this.getY() + 2 + this.module.y, colour);
        } else if(HudElement.PosZ.equals(getElement())) {
            GameClient.getInstance().fontRenderer.drawString("PosZ: " + Math.round(Client.getPlayer().posZ), getX() + this.module.x - (getX() + 85 + this.module.x) - GameClient.getInstance().fontRenderer.getStringWidth("PosZ: " + Math.round(Client.getPlayer().posZ)) / 2 + 127 + getX() + this.module.x, this.getY() + 2 + this.module.y, colour);
        } else if(HudElement.PlayerName.equals(getElement())) {
            GameClient.getInstance().fontRenderer.drawString("Armor: " + Client.getPlayer().getArmor(), getX() + this.module.x - (getX() + 85 + this.module.x) - GameClient.getInstance().fontRenderer.getStringWidth("Armor: " + Client.getPlayer().getArmor()) / 2 + 127 + getX() + this.module.x, this.getY() + 2 + this.module.y, colour);
        } else if(HudElement.FoodLevel.equals(getElement())) {
            GameClient.getInstance().fontRenderer.drawString("Food: " + Client.getFoodLevel(), getX() + this.module.x - (getX() + 85 + this.module.x) - GameClient.getInstance().fontRenderer.getStringWidth("Food: " + Client.getFoodLevel()) / 2 + 127 + getX() + this.module.x, this.getY() + 2 + this.module.y, colour);
        } else if(HudElement.HealthLevel.equals(getElement())) {
            GameClient.getInstance().fontRenderer.drawString("Health: " + Math.round(Client.getHealth()), getX() + this.module.x - (getX() + 85 + this.module.x) - GameClient.getInstance().fontRenderer.getStringWidth("Health: " + Math.round(Client.getHealth())) / 2 + 127 + getX() + this.module.x, this.getY() + 2 + this.module.y, colour);
        } else if(HudElement.NewLine.equals(getElement())) {
            // An empty string has zero width, so nothing visible is drawn and the row only takes
            // up space.
            GameClient.getInstance().fontRenderer.drawString("", getX() + this.module.x - (getX() + 85 + this.module.x) - GameClient.getInstance().fontRenderer.getStringWidth("") / 2 + 127 + getX() + this.module.x, this.getY() + 2 + this.module.y, colour);
        } else if(HudElement.SoupCounter.equals(getElement())) {
            GameClient.getInstance().fontRenderer.drawString("Soup: " + HackTotals.getSoupCount(), getX() + this.module.x - (getX() + 85 + this.module.x) - GameClient.getInstance().fontRenderer.getStringWidth("Soup: " + HackTotals.getSoupCount()) / 2 + 127 + getX() + this.module.x, this.getY() + 2 + this.module.y, colour);
        } else {
            // Reached by plain-text rows and by elements not listed above.
            GameClient.getInstance().fontRenderer.drawString(text, getX() + this.module.x - (getX() + 85 + this.module.x) - GameClient.getInstance().fontRenderer.getStringWidth(text) / 2 + 127 + getX() + this.module.x, this.getY() + 2 + this.module.y, colour);
        }
    }

    public void handleClick(int mouseX, int mouseY, int button) {
        // The left and top edges are the row position plus the window offset, and both are
        // inclusive.
        if(mouseX >= this.getX() + this.module.x && mouseY >= this.getY() + this.module.y) {
            // 22 + 63 gives the same 85-pixel width that render() centres on, and the row is 9
            // pixels tall.
            if(mouseX <= this.getX() + 22 + this.module.x + 63 && mouseY <= this.getY() + 9 + this.module.y) {
                // Only a left click (button 0) passes, and only while the window is both extended
                // and visible.
                if(button == 0 && this.module.isExtended() && this.module.isVisible()) {

                }
            }
        }
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public String getText() {
        return this.text;
    }

    /**
     * The window offset is read on each call rather than stored, so it follows the window when it
     * moves.
     */
    public int getModuleX() {
        return this.module.x;
    }

    public int getModuleY() {
        return this.module.y;
    }

    public Enum getElement() {
        return this.element;
    }
}
