package app.commands;

import org.lwjgl.input.Keyboard;

import app.core.HackOverlay;
import unnamed.DE;
import unnamed.mK;

public class ChatScreen extends mK
{
	protected String text;
    private int tickCount;
    private static final String allowedChars;
    public static CommandRegistry commandRegistry;
    
    static
    {
        allowedChars = DE.SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G.toString() + " ";
    }
    
    public ChatScreen()
    {
        commandRegistry = new CommandRegistry();
        text = "";
        tickCount = 0;
    }
    
    @Override
    public void e_()
    {
        Keyboard.enableRepeatEvents(true);
    }
    
    @Override
    public void SIGMA_348N4MWN0MS4R8D8A4WUET85CAFRC_TS5ETW4R48()
    {
        Keyboard.enableRepeatEvents(false);
    }
    
    @Override
    public void SIGMA_8JAS3IE7NWTN5G4W9VW49V3NN4SV0MVT8J4NT88T()
    {
        ++tickCount;
    }
    
    // Escape closes the screen, Enter runs the typed command, Backspace deletes
    @Override
    protected void SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(final char key, final int code)
    {
        if(code == Keyboard.KEY_ESCAPE)
        {
            SIGMA_8A5W_N8T8584G85V84888VDDUTAAMRCFE9BWISBR.SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G((mK) null);
            return;
        }
        else if(code == Keyboard.KEY_RETURN)
        {
            final String[] args = text.split(" ");
            commandRegistry.execute(args);
            SIGMA_8A5W_N8T8584G85V84888VDDUTAAMRCFE9BWISBR.SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G((mK) null);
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
    public void SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(int mouseX, int mouseY, float partialTicks)
    {
        SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(2, SIGMA_A_CN9GDSCNRTUVBFVE_R3Y4D4_F9U853F5VU4A7N - 14, SIGMA__UBCANRA8R4TSNH_Y88G_C8UTI838V7I588G42TE - 2, SIGMA_A_CN9GDSCNRTUVBFVE_R3Y4D4_F9U853F5VU4A7N - 2, 900000000);
        SIGMA_348N4MWN0MS4R8D8A4WUET85CAFRC_TS5ETW4R48(HackOverlay.SCREEN_WIDTH, "Î£ " + text + ((tickCount / 6 % 2 != 0) ? "" : "_"), 4, SIGMA_A_CN9GDSCNRTUVBFVE_R3Y4D4_F9U853F5VU4A7N - 12, 0xE0E0E0);
        super.SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(mouseX, mouseY, partialTicks);
    }
    
    @Override
    protected void SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(int mouseX, int mouseY, int mouseButton)
    {
        super.SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(mouseX, mouseY, mouseButton);
        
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
