package app.commands;

import app.core.Client;

public class CreditsCommand implements Command {

	@Override
	public void execute(String[] args) {
		Client.sendMessage(Client.getName());
		Client.sendMessage("Client Version: " + Client.getVersion());
		Client.sendMessage("Maker: ExampleDev");
		Client.sendMessage("Gui tutorial by SampleHelper");
		Client.sendMessage("Trajectories by DemoCoder");

	}

	@Override
	public String getName() {
		return "credits";
	}

	@Override
	public String getUsage() {
		return "Usage: \"credits\"";
	}

	@Override
	public String getResponse() {
		return "";
	}

	@Override
	public String getDescription() {
		return "Credits to contributers";
	}

}
