/*
 * Keeps every logged message in a shared list for the session and also shows it in chat through
 * the client's prefixed message.
 */
package app.keybinds;

import app.core.Client;

import java.util.ArrayList;

import unnamed.GameClient;

public class KeybindLog {

	public static ArrayList<String> logs = new ArrayList<>();
	static GameClient gameClient = Client.getGameClient();
	
	public static void log(String message) {
		logs.add(message);
		Client.sendChatMessage(message);
	}
}
