// Stand-in for the game's screen base class: buttons, keyboard and mouse input, background.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public GameClient mc;
    public int width, height;
    public FontRenderer fontRenderer;
    protected final List<GuiButton> buttonList = new ArrayList<>();
    private GuiButton selectedButton;

    public void setWorldAndResolution(GameClient mc, int width, int height) {
        this.mc = mc;
        this.fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() {
    }

    public void updateScreen() {
    }

    public void onGuiClosed() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : buttonList)
            button.drawButton(mc, mouseX, mouseY);
    }

    public void drawDefaultBackground() {
        drawRect(0, 0, width, height, 0xA0101010);
    }

    protected void actionPerformed(GuiButton button) {
    }

    /** The answer of a yes/no question this screen asked. */
    public void confirmClicked(boolean result, int id) {
    }

    protected void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE)
            mc.displayGuiScreen(null);
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0)
            return;
        for (GuiButton button : new ArrayList<>(buttonList)) {
            if (button.mousePressed(mc, mouseX, mouseY)) {
                selectedButton = button;
                actionPerformed(button);
            }
        }
    }

    /** A mouse button released (button &gt;= 0) or the mouse moved (-1). */
    protected void mouseMovedOrUp(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.mouseReleased(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceClick) {
    }

    public void handleKeyboardInput() {
        if (Keyboard.getEventKeyState())
            keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }

    public void handleMouseInput() {
        int x = Mouse.getEventX() * width / mc.displayWidth;
        int y = height - Mouse.getEventY() * height / mc.displayHeight - 1;
        int button = Mouse.getEventButton();
        if (button >= 0 && Mouse.getEventButtonState())
            mouseClicked(x, y, button);
        else if (button >= 0)
            mouseMovedOrUp(x, y, button);
        else if (Mouse.isButtonDown(0))
            mouseClickMove(x, y, 0, 0);
        else
            mouseMovedOrUp(x, y, -1);
    }
}
