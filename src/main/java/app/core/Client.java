package app.core;

import app.colours.ClickHandler;
import app.colours.ColourSettings;
import app.friends.FriendManager;
import app.friends.FriendStorage;
import app.keybinds.KeybindManager;

import java.io.File;

import unnamed.ChatMessage;
import unnamed.EntityPlayerSP;
import unnamed.GameClient;
import unnamed.GameSettings;
import unnamed.NetHandler;
import unnamed.Packet;
import unnamed.WorldClient;

public class Client {

	private static ClickHandler clickHandler;
    public static KeybindManager keybindManager = new KeybindManager();

	public static GameClient gameClient = GameClient.getInstance();
	/**
	 * These aliases are copied once when the class loads, so reassigning gameClient later does not
	 * change them.
	 */
	public static final GameClient minecraft = gameClient, game = gameClient, mc = gameClient, gameInstance = gameClient;
	
	private static ModuleRegistry moduleRegistry;
	
	private static FriendManager friendManager;

	/**
	 * Any exception in a step is swallowed and the fields after it stay null; the lazy getters
	 * below then create them on first use.
	 */
	public static void init()
	{
		try 
		{
			// The data folder is made before the managers are built, since they may write into it.
			prepareSave();
			clickHandler = new ClickHandler();
			moduleRegistry = new ModuleRegistry();
			friendManager = new FriendManager();
		}
		catch(Exception ex) {}
	}

	/**
	 * Creates the manager on first call, so callers get one even if init failed or was never run.
	 */
	public static FriendManager getFriendManager() {
		
		if (friendManager == null) 
			friendManager = new FriendManager();
		
		return friendManager;
	}
	
	/*
	 * BASIC GAME FUNCTIONS
	 */
	
	public static String getGameDirPath() {
		
		return getGameClient().mcDataDir.getAbsolutePath();
	}

	public static String getSigmaDirPath() {
		
		// The folder name is appended with a forward slash to the game data directory's absolute
		// path.
		return getGameClient().mcDataDir.getAbsolutePath() + "/Sigma";
	}
	
	public static void postEvent(Packet event) {
		
		// Needs a player; with none, gameClient.player is null and this throws
		// NullPointerException.
		gameClient.player.sendQueue.sendPacket(event);
	}
	
	/**
	 * Shows a chat message with the Sigma prefix to the player.
	 */
	public static void sendChatMessage(String message)
	{
		// The prefix with its § formatting codes is put before the text, and the message is shown
		// locally through the player, so a player must exist.
		getPlayer().addChatMessage(new ChatMessage("§4[Sigma]§c " + message));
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
	
	public static GameClient getGameClient() {
		
		// keybindManager is built before gameClient is assigned during class loading, so
		// KeybindManager's constructor reaches this while gameClient is still null and gets the
		// instance directly.
		if (gameClient == null) 
			return GameClient.getInstance();
		
		return gameClient;
	}
	
	public static String getName() {
		
		return "Sigma Client";
	}
	
	public static String getVersion() {
		
		return "1.0 WIP";
	}
	
	public static EntityPlayerSP getPlayer() {
		
		return gameClient.player;
	}

	public static WorldClient getWorld() {
		
		return gameClient.world;
	}
	
	public static int getSelectedSlot() {
		
		return getPlayer().inventory.currentItem;
	}
	
	public static float getHealth() {
		
		return getPlayer().getHealth();
	}

	/**
	 * Module names go to standard output, not to chat.
	 */
	public static void printModules() {
		
		for (Module m : getModuleRegistry().modules) {
			
			System.out.println(m.getName());
		}
	}

	/*
	 * OTHER NAMES OF THE ABOVE
	 */

	public static GameClient getGame() { return gameClient; }

	/**
	 * Every alias below returns the same object as its target and adds no behaviour.
	 */
	public static GameClient getMinecraft() { return gameClient; }

	public static GameClient getRenderer() { return gameClient; }

	public static GameClient getRenders() { return gameClient; }

	public static GameClient getGuiManager() { return gameClient; }

	public static EntityPlayerSP getPlayerState() { return getPlayer(); }

	public static EntityPlayerSP getCamera() { return getPlayer(); }

	public static NetHandler getNetHandler() { return getPlayer().sendQueue; }

	public static void sendMessage(String message) { sendChatMessage(message); }

	public static void addChatMessage(String message) { sendChatMessage(message); }

	public static FriendManager getFriends() { return getFriendManager(); }

	public static String getDataDir() { return getSigmaDirPath(); }

	public static String getDataDirectory() { return getSigmaDirPath(); }

	public static String getDirectory() { return getSigmaDirPath(); }

	public static ClickHandler getGuiScreen() { return getClickHandler(); }

	public static ClickHandler getHackConfig() { return getClickHandler(); }

	public static int getTextColour() { return ColourSettings.getTextColour(); }

	public static int getFoodLevel() { return getPlayer().getFoodStats().getFoodLevel(); }

	public static void saveKeybinds() { keybindManager.save(); }

	/*
	 * LIFECYCLE
	 */

	private static long lastTick = -1;

	/** Starts the client once the game is up: the saved keybinds and friends are read back. */
	public static void start() {
		// Keybinds are loaded here rather than in the KeybindManager constructor because loading
		// looks modules up in the registry and writes their key codes.
		keybindManager.load();
		FriendStorage.load();
	}

	/** Runs every module's per-tick hooks, once for each game tick however often it is called. */
	public static void tick() {
		// lastTick starts at -1, so the first call always runs; if it is called three times during
		// tick 100, only the first runs the hooks. When there is no player or world, lastTick is
		// left alone, so the hooks run as soon as both exist.
		if (gameClient.ticks == lastTick || getPlayer() == null || getWorld() == null)
			return;
		lastTick = gameClient.ticks;
		for (Module m : ModuleRegistry.modules) {
			// Each module gets onTick before onUpdate, in registry order.
			m.onTick();
			m.onUpdate();
		}
	}

	/** The data folder is created before anything is written into it. */
	public static void prepareSave() {
		// mkdirs also creates the parent data folder, so the data folder and its Windows subfolder
		// both exist afterwards.
		new File(getSigmaDirPath(), "Windows").mkdirs();
	}

	/**
	 * The refresh and frame aliases only make sure the registry exists; they build nothing new
	 * once it does.
	 */
	public static void loadModules() { getModuleRegistry(); }

	public static void refreshModules() { loadModules(); }

	public static void refresh() { loadModules(); }

	public static void beginFrame() { loadModules(); }

	public static GameSettings getSettings() { return gameClient.gameSettings; }

	/** A view entity other than the player (the free camera) takes its game tick. */
	public static void syncCamera() { if (gameClient.viewEntity != null && gameClient.viewEntity != getPlayer()) gameClient.viewEntity.onUpdate(); }
}
