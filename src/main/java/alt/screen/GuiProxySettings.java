package alt.screen;

import java.util.Random;

import org.lwjgl.input.Keyboard;

import app.core.Client;
import app.core.HackOverlay;
import unnamed.FontRenderer;
import unnamed.GuiButton;
import unnamed.GuiScreen;
import unnamed.GuiTextField;

public class GuiProxySettings extends GuiScreen {
	public static int proxyMode;
	public static String currentProxy = "None";
	
	private GuiScreen parentScreen;
    private GuiTextField textField;
    public FontRenderer fontRenderer = HackOverlay.fontRenderer;
    
	public GuiProxySettings(GuiScreen parent)
    {
        this.parentScreen = parent;
    }
	
	 @Override
	 public void updateScreen()
	    {
	        this.textField.updateCursorCounter();
	    }

	    /**
	     * Called when the screen is unloaded. Used to disable keyboard repeat events
	     */
	    @Override
	    public void onGuiClosed()
	    {
	        Keyboard.enableRepeatEvents(false);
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
            
            if (button.id == 1)
	        {
            	this.mc.displayGuiScreen(this.parentScreen);
	        }
	        else if (button.id == 0)
	        {
	        	if (textField.getText().length() > 0 && textField.getText().contains(":"))
	        	{
	        		String[] ss = textField.getText().split(":", -1);
	        		
	        		System.setProperty("socksProxyHost", ss[0]);
	        		System.setProperty("socksProxyPort", ss[1]);
	        		currentProxy = textField.getText();
	        	}
	        	else
	        	{
	                System.setProperty("socksProxyHost", "");
	        		currentProxy = "None";
	        	}
	        }
            else if (button.id == 2)
            {
                System.setProperty("socksProxyHost", "");
                currentProxy = "None";
            }
	        else
	        {
	        	this.mc.displayGuiScreen(this.parentScreen);
	        }
	    }
	    
	    public String generateRandomIp()
		 {
			 return  new Random().nextInt(100) + "." + new Random().nextInt(256) + "." + new Random().nextInt(256) + "." + new Random().nextInt(100);
		 }
	    
	    /**
	     * Fired when a key is typed. Passes the key to the text field; Enter activates the "Set" button.
	     * Args : character (character on the key), keyCode (lwjgl Keyboard key code)
	     */
	    @Override
	    protected void keyTyped(char typedChar, int keyCode)
	    {
	        this.textField.textboxKeyTyped(typedChar, keyCode);
	        
	        if (typedChar == 13)
	        {
	        	actionPerformed(this.buttonList.get(0));
	        }
	    }

	    /**
	     * Called when the mouse is clicked. Args : mouseX, mouseY, clickedButton
	     */
	    @Override
	    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
	    {
	        super.mouseClicked(mouseX, mouseY, mouseButton);
	        this.textField.mouseClicked(mouseX, mouseY, mouseButton);
	    }

	    /**
	     * Clears the buttonList, then adds the buttons and the text field to the screen.
	     */
	    @Override
	    public void initGui()
	    {
	        Keyboard.enableRepeatEvents(true);
	        this.buttonList.clear();
	        this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96 + 12, 200, 20, "Set"));
            this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 144 + 12, 200, 20, "Back"));
            this.buttonList.add(new GuiButton(2, this.width / 2 - 100, this.height / 4 + 120 + 12, 200, 20, "Reset"));
	        this.textField = new GuiTextField(this.fontRenderer, this.width / 2 - 100, 76, 200, 20);
	    }

	    /**
	     * Draws the screen and all the components in it. Args : mouseX, mouseY, renderPartialTicks
	     */
	    @Override
	    public void drawScreen(int mouseX, int mouseY, float partialTicks)
	    {
	        this.drawDefaultBackground();
	        this.drawCenteredString(this.fontRenderer, "\u00a7bProxy Settings", this.width / 2, this.height / 4 - 60 + 20, 16777215);
	        if (Client.getGameClient().getProxy().address() == null)
	        {
		        this.drawCenteredString(this.fontRenderer, "\u00a7bCurrent Proxy: \u00a7cNone", this.width / 2, this.height / 5 - 60 + 20, 16777215);
	        }
	        else
	        {
		        this.drawCenteredString(this.fontRenderer, "\u00a7bCurrent Proxy: \u00a7a" + Client.getGameClient().getProxy().address(), this.width / 2, this.height / 5 - 60 + 20, 16777215);
	        }
	        this.textField.drawTextBox();
	        super.drawScreen(mouseX, mouseY, partialTicks);
	    }
}
