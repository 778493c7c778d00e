package alt.screen;

import app.core.Client;
import app.core.HackOverlay;
import app.core.ModuleRegistry;
import unnamed.FontRenderer;
import unnamed.GuiSlot;
import unnamed.Tessellator;

public class AltList extends GuiSlot {

    final AltManagerScreen owner;
    public ModuleButton moduleButton;
    public FontRenderer fontRenderer = HackOverlay.fontRenderer;

    public AltList(AltManagerScreen screen) {
        super(Client.getMinecraft(), screen.width, screen.height, 32, screen.height - 64, 24);
        this.owner = screen;
    }

    @Override
    protected int getSize() {
        Client.loadModules();
        return ModuleRegistry.modules.size();
    }

    @Override
    protected boolean isSelected(int index) {
        Client.loadModules();
        return ModuleRegistry.modules.get(index) == this.owner.getModule();
    }

    protected int getContentHeight() {
        Client.loadModules();
        return ModuleRegistry.modules.size() * 24;
    }

    @Override
    protected void drawBackground() {
        this.owner.drawDefaultBackground();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
        AltManagerScreen screen = this.owner;

        Client.loadModules();
        screen.selectedModule = ModuleRegistry.modules.get(index);
    }

    @Override
    protected void drawSlot(int index, int x, int y, int slotHeight, Tessellator tessellator, int mouseX, int mouseY) {
        Client.loadModules();
        String name = ModuleRegistry.modules.get(index).getName();

        Client.getMinecraft().fontRenderer.drawString(name, x + 2, y + 1, 16777215);
    }
}
