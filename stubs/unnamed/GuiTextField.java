// Stand-in for the game's text field: a clicked field takes the focus and the typing, with a cursor.
package unnamed;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    private final FontRenderer fontRenderer;
    public int xPosition, yPosition, width, height;
    private String text = "";
    private int cursorPosition, cursorCounter, maxLength = 32;
    private boolean focused;

    public GuiTextField(FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        cursorPosition = this.text.length();
    }

    public void setMaxStringLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }

    /** Called every game tick: makes the cursor blink. */
    public void updateCursorCounter() {
        cursorCounter++;
    }

    /** A key typed while focused edits the text; returns whether the field took it. */
    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        if (!focused)
            return false;
        if (keyCode == Keyboard.KEY_BACK && cursorPosition > 0) {
            text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
            cursorPosition--;
        } else if (keyCode == Keyboard.KEY_DELETE && cursorPosition < text.length())
            text = text.substring(0, cursorPosition) + text.substring(cursorPosition + 1);
        else if (keyCode == Keyboard.KEY_LEFT)
            cursorPosition = Math.max(0, cursorPosition - 1);
        else if (keyCode == Keyboard.KEY_RIGHT)
            cursorPosition = Math.min(text.length(), cursorPosition + 1);
        else if (keyCode == Keyboard.KEY_HOME)
            cursorPosition = 0;
        else if (keyCode == Keyboard.KEY_END)
            cursorPosition = text.length();
        else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7' && text.length() < maxLength) {
            text = text.substring(0, cursorPosition) + typedChar + text.substring(cursorPosition);
            cursorPosition++;
        } else
            return false;
        return true;
    }

    /** A click inside takes the focus and puts the cursor at the clicked letter; a click outside drops it. */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= xPosition && mouseX < xPosition + width && mouseY >= yPosition && mouseY < yPosition + height;
        if (focused && mouseButton == 0) {
            cursorPosition = 0;
            while (cursorPosition < text.length() && fontRenderer.getStringWidth(text.substring(0, cursorPosition + 1)) <= mouseX - xPosition - 4)
                cursorPosition++;
        }
    }

    public void drawTextBox() {
        drawRect(xPosition - 1, yPosition - 1, xPosition + width + 1, yPosition + height + 1, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
        drawRect(xPosition, yPosition, xPosition + width, yPosition + height, 0xFF000000);
        int start = 0;
        while (fontRenderer.getStringWidth(text.substring(start, cursorPosition)) > width - 10)
            start++;
        String shown = text.substring(start);
        while (fontRenderer.getStringWidth(shown) > width - 8)
            shown = shown.substring(0, shown.length() - 1);
        int textY = yPosition + (height - 8) / 2;
        fontRenderer.drawStringWithShadow(shown, xPosition + 4, textY, 0xE0E0E0);
        if (focused && cursorCounter / 6 % 2 == 0) {
            int cursorX = xPosition + 4 + fontRenderer.getStringWidth(text.substring(start, cursorPosition));
            drawRect(cursorX, textY - 1, cursorX + 1, textY + 9, 0xFFD0D0D0);
        }
    }
}
