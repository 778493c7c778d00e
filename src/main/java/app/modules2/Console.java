package app.modules2;

import app.commands.ChatScreen;
import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;

public class Console extends Module {
	public Console() {
		super("Console", 0, ModuleCategory.None, null);
	}
	@Override
	public void onToggle() {
		Client.getGuiManager().displayScreen(new ChatScreen());

	}
}
