package alt.screen;

import app.core.Module;
import app.gui.keybind.KeybindEditScreen;
import unnamed.GameClient;
import unnamed.GuiButton;

/**
 * The module of a module bind: a click opens the Module Picker, and the module selected there
 * becomes this button's module and label.
 */
public class ModuleButton extends GuiButton {

    private final KeybindEditScreen screen;
    private AltManagerScreen picker;
    public Module module;

    public ModuleButton(int id, int x, int y, KeybindEditScreen screen) {
        super(id, x, y, "Choose Module");
        this.screen = screen;
    }

    @Override
    public boolean mousePressed(GameClient mc, int mouseX, int mouseY) {
        if (!super.mousePressed(mc, mouseX, mouseY))
            return false;
        this.picker = new AltManagerScreen(this.screen);
        mc.displayGuiScreen(this.picker);
        return true;
    }

    @Override
    public void drawButton(GameClient mc, int mouseX, int mouseY) {
        if (this.picker != null && this.picker.selectedText != null) {
            this.module = this.picker.getSelectedModule();
            this.displayString = this.picker.selectedText;
        }
        super.drawButton(mc, mouseX, mouseY);
    }
}
