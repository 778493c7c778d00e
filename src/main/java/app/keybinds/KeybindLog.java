package app.keybinds;

import app.core.Client;

import java.util.ArrayList;

import unnamed.li;

public class KeybindLog {

	public static ArrayList logs = new ArrayList();
	static li gameClient = Client.getGameClient();
	
	public static void log(String message) {}
}
