package app.core;

import app.colours.ClickHandler;
import app.events.EventManager;
import app.keybinds.KeybindManager;

import java.util.List;

import unnamed.li;
import unnamed.pZ;
import unnamed.qf;
import unnamed.xx;
import unnamed.xz;

public class Client {

	private static ClickHandler clickHandler;
    public static KeybindManager keybindManager = new KeybindManager();

	public static li gameClient = li.SIGMA_6RG343UEM4YTS53T3T3FWAV42T8V58584J8V4TTA();
	
	private static ModuleRegistry moduleRegistry;
	
	private static EventManager eventManager;

	public static void init()
	{
		try 
		{
			clickHandler = new ClickHandler();
			moduleRegistry = new ModuleRegistry();
			eventManager = new EventManager();
		}
		catch(Exception ex) {}
	}

	public static EventManager getEventManager() {
		
		if (eventManager == null) 
			eventManager = new EventManager();
		
		return eventManager;
	}
	
	/*
	 * BASIC GAME FUNCTIONS
	 */
	
	public static String getGameDirPath() {
		
		return getGameClient().SIGMA_6RG343UEM4YTS53T3T3FWAV42T8V58584J8V4TTA.getAbsolutePath();
	}

	public static String getSigmaDirPath() {
		
		return getGameClient().SIGMA_6RG343UEM4YTS53T3T3FWAV42T8V58584J8V4TTA.getAbsolutePath() + "/Sigma";
	}
	
	public static void postEvent(xz event) {
		
		gameClient.SIGMA_88T4NT458W845_MI_W_3VS_9MAE3CEM9A485NNET.SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G.SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(event);
	}
	
	/**
	 * Shows a chat message with the Sigma prefix to the player.
	 */
	public static void sendChatMessage(String message)
	{
		getPlayer().SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G(new xx("§4[Sigma]§c " + message));
	}

	public static ClickHandler getClickHandler()
	{
		if(clickHandler == null)
			clickHandler = new ClickHandler();
		
		return clickHandler;
	}
	
	public static ModuleRegistry getModuleRegistry() {
		
		if (moduleRegistry == null) 
			moduleRegistry = new ModuleRegistry();
		
		return moduleRegistry;
	}
	
	public static li getGameClient() {
		
		if (gameClient == null) 
			return li.SIGMA_6RG343UEM4YTS53T3T3FWAV42T8V58584J8V4TTA();
		
		return gameClient;
	}
	
	public static String getName() {
		
		return "Sigma Client";
	}
	
	public static String getVersion() {
		
		return "1.0 WIP";
	}
	
	public static qf getPlayer() {
		
		return gameClient.SIGMA_88T4NT458W845_MI_W_3VS_9MAE3CEM9A485NNET;
	}

	public static pZ getWorld() {
		
		return gameClient.SIGMA_C48RD7VNY_4VRVF7R4DAME7F4644RSS4I48893AU;
	}
	
	public static int getSelectedSlot() {
		
		return getPlayer().SIGMA_HSIRW5N8_US5N778F2RWN3GF8STD8TS8IC3VV8M8().SIGMA_V5NS8W94TST5SUR58335AM9NR5TW48SC8T3EV44G();
	}
	
	public static float getHealth() {
		
		return getPlayer().SIGMA_37NW38EST84R9M48AVII8NUAW8M78GCVH8TRNN98();
	}

	public static void printModules() {
		
		for (Module m : (List<Module>) getModuleRegistry().modules) {
			
			System.out.println(m.getName());
		}
	}
}
