package app.commands;

import app.core.Client;

public class ReloadCommand implements Command
{

	public void execute(String[] args)
	{
		try
		{
			Client.getRenders().renderManager.reload();
			Client.sendMessage(ColorCodes.RED + "Reloaded Renders");
		}
		
		catch (Exception e)
		{
			Client.sendMessage(this.getUsage());
		}

	}

	public String getName()
	{
		return "reload";
	}

	public String getUsage()
	{
		return new String("Usage: \"reload\" ");
	}

	public String getResponse()
	{
		return "Reloaded!";
	}
	
	public String getDescription()
	{
		return "Reload local renders";
	}

}
