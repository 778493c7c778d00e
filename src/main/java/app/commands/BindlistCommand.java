package app.commands;

import app.core.Client;
import app.keybinds.KeybindManager;

public class BindlistCommand implements Command
{
    public void execute(String[] args)
    {
        for (String bind : KeybindManager.bindings)
            Client.sendMessage(bind);

        Client.sendMessage("Use \"bind <hack> remove\" to remove a bind");
    }

    public String getName()
    {
        return "bindlist";
    }

    public String getResponse()
    {
        return null;
    }

    public String getUsage()
    {
        return "Usage: \"bindlist\"";
    }
    
    public String getDescription()
    {
    	return "List all Keybinds";
    }
}
