package app.commands;

import app.core.Client;

public class HelpCommand implements Command 
{	
	private final String name;
	
	public HelpCommand()
	{
		this.name = "help";
	}
	
	@Override
	public void execute(String[] args)
	{		
		for (Command cmd : CommandRegistry.commands)
			Client.sendMessage(cmd.getName() + " - " + cmd.getDescription());
	}

	@Override
	public String getName()
	{
		return this.name;
	}

	@Override
	public String getUsage()
	{
		return new String("Usage: \"help\"");
	}

	@Override
	public String getResponse()
	{
		String ret = "";
		for (Command cmd : CommandRegistry.commands)
			ret += (cmd.getName() + ", ");
		
		ret = ret.substring(0, ret.length() - 2);
		
		return ret;
	}

	@Override
	public String getDescription()
	{
	    return "List all commands";
	}
}
