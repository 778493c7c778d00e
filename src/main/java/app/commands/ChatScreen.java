package app.commands;

import org.lwjgl.input.Keyboard;

import app.core.HackOverlay;
import unnamed.ChatAllowedCharacters;
import unnamed.GuiScreen;

public class ChatScreen extends GuiScreen
{
	protected String text;
    private int tickCount;
    private static final String allowedChars;
    public static CommandRegistry commandRegistry;
    
    static
    {
        allowedChars = ChatAllowedCharacters.allowedCharacters.toString() + " ";
    }
    
    public ChatScreen()
    {
        commandRegistry = new CommandRegistry();
        text = "";
        tickCount = 0;
    }
    
    @Override
    public void initGui()
    {
        Keyboard.enableRepeatEvents(true);
    }
    
    @Override
    public void onGuiClosed()
    {
        Keyboard.enableRepeatEvents(false);
    }
    
    @Override
    public void updateScreen()
    {
        ++tickCount;
    }
    
    // Escape closes the screen, Enter runs the typed command, Backspace deletes
    @Override
    protected void keyTyped(final char key, final int code)
    {
        if(code == Keyboard.KEY_ESCAPE)
        {
            mc.displayGuiScreen(null);
            return;
        }
        else if(code == Keyboard.KEY_RETURN)
        {
            final String[] args = text.split(" ");
            commandRegistry.execute(args);
            mc.displayGuiScreen(null);
            return;
        }
        else if(code == Keyboard.KEY_BACK && text.length() > 0)
        {
            text = text.substring(0, text.length() - 1);
        }        

        if((ChatScreen.allowedChars.indexOf(key) >= 0 || key > ' ') && text.length() < 100 && key != "`".charAt(0))
        {
            text = text + key;
        }
    }
    
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        drawRect(2, height - 14, width - 2, height - 2, 900000000);
        drawString(HackOverlay.fontRenderer, "Σ " + text + ((tickCount / 6 % 2 != 0) ? "" : "_"), 4, height - 12, 0xE0E0E0);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
    
    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        
        if(mouseButton != 0)
        {
            return;
        }
        
        if(text.length() > 0 && !text.endsWith(" "))
        {
            text += " ";
        }
        
        final int len = 100;
        
        if(text.length() > len)
        {
            text = text.substring(0, len);
        }
    }
    
    public void clear()
    {
        text = "";
    }
}
