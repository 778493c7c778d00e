package app.commands;

import app.core.Client;
import app.core.Module;
import app.core.ModuleRegistry;

import org.lwjgl.input.Keyboard;

/**
 * The bind command: "bind <hack> <key>" binds the key to the module, "bind <hack> remove" removes it
 */
public class BasicCommand implements Command
{
    public void execute(String[] args)
    {
        try
        {
            Module module = ModuleRegistry.get(args[1]);
            int key = args[2].equalsIgnoreCase("remove") ? 0 : Keyboard.getKeyIndex(args[2].toUpperCase());

            if (key == 0 && !args[2].equalsIgnoreCase("remove"))
            {
                Client.sendMessage(getUsage());
                return;
            }

            module.keyCode = key;
            Client.saveKeybinds();
            Client.keybindManager.load();
            Client.sendMessage(key == 0 ? "Removed the bind of " + module.getName() : module.getName() + " bound to " + Keyboard.getKeyName(key));
        }
        catch (Exception e)
        {
            Client.sendMessage(getUsage());
        }
    }

    public String getName()
    {
        return "bind";
    }

    public String getResponse()
    {
        return null;
    }

    public String getUsage()
    {
        return "Usage: \"bind <hack> <key>\" or \"bind <hack> remove\"";
    }

    public String getDescription()
    {
        return "Bind a key to a hack";
    }
}
