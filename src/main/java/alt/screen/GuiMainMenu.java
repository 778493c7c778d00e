package alt.screen;

import app.account.AccountManagerScreen;
import app.core.Client;
import app.core.HackOverlay;
import app.gui.keybind.KeybindManagerScreen;
import app.keybinds.GuiDrawHelper;
import unnamed.GuiButton;
import unnamed.GuiScreen;

public class GuiMainMenu extends GuiScreen
{
    private GuiScreen parentScreen;
    
    public GuiMainMenu(GuiScreen parent) {
	this.parentScreen = parent;
    }
	
    @Override
    public void updateScreen()
    {
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    @Override
    protected void actionPerformed(GuiButton button)
    {
        if (!button.enabled)
        {
            return;
        }

	if (button.id == 0) {
	        this.mc.displayGuiScreen(this.parentScreen);
	}
	
	if (button.id == 1) {
		this.mc.displayGuiScreen(new AccountManagerScreen(this));
	}
	
	if (button.id == 2) {
		this.mc.displayGuiScreen(new GuiProxySettings(this));
	}
	
	if (button.id == 3) {
		this.mc.displayGuiScreen(new KeybindManagerScreen(this));
	}
	
	if (button.id == 4) {
		this.mc.displayGuiScreen(new LoginScreen(this));
	}
	
	if (button.id == 5) {
		this.mc.displayGuiScreen(new LookupScreen(this));
	}
	
	if (button.id == 6) {
		LookupScreen.openWebLink("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID");
	}
	
    }
    
    /**
     * Adds the buttons to the screen in question.
     */
    @Override
    public void initGui()
    {
    	float f = this.width / 2 - 4 * (this.width / 10);
        this.buttonList.add(new GuiButton(0, Math.round(f), this.height / 20 * 18, 70, 20, "Back"));
        this.buttonList.add(new GuiButton(1, Math.round(f), this.height / 20 * 16, 120, 20, "Account Manager"));
        this.buttonList.add(new GuiButton(4, Math.round(f), this.height / 20 * 14, 120, 20, "Direct Login"));
        this.buttonList.add(new GuiButton(2, Math.round(f), this.height / 20 * 12, 120, 20, "Proxy Settings"));
        this.buttonList.add(new GuiButton(3, Math.round(f), this.height / 20 * 10, 120, 20, "Keybind Manager"));
        this.buttonList.add(new GuiButton(5, Math.round(f), this.height / 20 * 8, 120, 20, "Rep Lookup"));
        this.buttonList.add(new GuiButton(6, Math.round(f), this.height / 20 * 6, 120, 20, "\u00A7c\u00A7lDonate"));
    }
    
    /**
     * Draws the screen and all the components in it. Args : mouseX, mouseY, renderPartialTicks
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
    	float f1 = this.width / 2 - 1 * (this.width / 10);
        this.drawDefaultBackground();
        GuiDrawHelper.drawTitle("All Sigma Options", this.width / 2, 2 * (this.height / 20) + 20, 16777215);
        HackOverlay.fontRenderer.drawString("Credits:", Math.round(f1), 7 * (this.height / 20) + 20, 16777215);
        HackOverlay.fontRenderer.drawString("Made by ExampleDeveloper", Math.round(f1), 8 * (this.height / 20) + 20, 16777215);
        HackOverlay.fontRenderer.drawString("Trajectories by SampleCoder <3", Math.round(f1), 9 * (this.height / 20) + 20, 16777215);
        HackOverlay.fontRenderer.drawString("GUI Tutorial by DemoTutor (youtube.com/DemoTutor)", Math.round(f1), 10 * (this.height / 20) + 20, 16777215);
        HackOverlay.fontRenderer.drawString("Contact example_contact on Skype with any questions", Math.round(f1), 11 * (this.height / 20) + 20, 16777215);
        HackOverlay.fontRenderer.drawString("Java Installation: " + System.getProperty("os.arch"), Math.round(f1), 13 * (this.height / 20) + 20, 16777215);
        HackOverlay.fontRenderer.drawString("Java Version: " + System.getProperty("java.version"), Math.round(f1), 14 * (this.height / 20) + 20, 16777215);
        HackOverlay.fontRenderer.drawString("OS Name: " + System.getProperty("os.name"), Math.round(f1), 15 * (this.height / 20) + 20, 16777215);
        HackOverlay.fontRenderer.drawString("Snooper: " + Client.getGameClient().getSnooperStatus(), Math.round(f1), 16 * (this.height / 20) + 20, 16777215);
        HackOverlay.fontRenderer.drawString("System Time: " + Client.getGameClient().getSystemTime(), Math.round(f1), 17 * (this.height / 20) + 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
