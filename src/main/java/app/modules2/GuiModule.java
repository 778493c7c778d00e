package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class GuiModule extends Module
{
    public GuiModule()
    {
        super("Gui", 0, ModuleCategory.None, "gui");
    }

    @Override
    public void onToggle()
    {
        Client.mc.displayGuiScreen(Client.getGuiScreen());
    }
}
