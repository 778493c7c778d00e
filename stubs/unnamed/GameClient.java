// Stand-in for the game itself (the host that the client plugs into): the LWJGL window, the game
// folder, the world read from a world file, and the loop of 20 game ticks a second with a frame drawn
// in between. Only what the client calls is here.
package unnamed;

import app.core.HackOverlay;
import java.io.File;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class GameClient {
    private static GameClient instance;

    public File mcDataDir = new File(".");
    public int displayWidth = 854, displayHeight = 480, guiScale = 1;
    public final GameSettings gameSettings = new GameSettings();
    public final GameSettings settings = gameSettings;
    public final HitResult objectMouseOver = new HitResult(), mouseOver = objectMouseOver;
    public final NetHandler netHandler = new NetHandler();
    public final Timer timer = new Timer();
    public final RenderManager renderManager = new RenderManager();
    public final PlayerController playerController = new PlayerController(this), controller = playerController;
    public Session session = new Session("Player", "-");
    public FontRenderer fontRenderer = new FontRenderer();
    public final SoundHandler soundHandler = new SoundHandler();
    public WorldClient world;
    public EntityPlayerSP player;
    public Entity viewEntity;
    public GuiScreen currentScreen;
    public IngameGui ingameGUI;
    public final TextureManager textureManager = new TextureManager();
    public long ticks;
    private boolean running = true;

    public static GameClient getInstance() {
        if (instance == null)
            instance = new GameClient();
        return instance;
    }

    /** The host's start: game folder, window, world file, and the client's in-game GUI. */
    public static GameClient start(String... args) throws Exception {
        GameClient game = getInstance();
        String worldFile = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--gameDir"))
                game.mcDataDir = new File(args[++i]);
            else
                worldFile = args[i];
        }
        game.mcDataDir.mkdirs();
        Display.setDisplayMode(new DisplayMode(game.displayWidth, game.displayHeight));
        Display.setTitle("Game");
        Display.create();
        game.world = new WorldClient();
        game.player = new EntityPlayerSP(game, game.world, game.session, null, game.netHandler);
        game.world.spawnEntity(game.player);
        game.viewEntity = game.player;
        if (worldFile != null)
            WorldFile.load(game, new File(worldFile));
        game.ingameGUI = new HackOverlay(game);
        return game;
    }

    public static void main(String[] args) throws Exception {
        GameClient game = start(args);
        while (game.running && !Display.isCloseRequested())
            game.runFrame();
        Display.destroy();
        System.exit(0);
    }

    /** Runs the game ticks that are due, hands input to the open screen, and draws one frame. */
    public void runFrame() {
        for (int n = timer.advance(); n > 0; n--)
            runTick();
        while (Keyboard.next()) {
            // With no screen open, Escape shows alt.screen.GuiMainMenu here; the game itself opens
            // its pause menu at that point.
            if (currentScreen != null)
                currentScreen.handleKeyboardInput();
            else if (Keyboard.getEventKeyState() && Keyboard.getEventKey() == Keyboard.KEY_ESCAPE)
                displayGuiScreen(new alt.screen.GuiMainMenu(null));
        }
        // Mouse movement is not read in this loop, so with no screen open the view does not turn;
        // in the game, mouse movement turns the player's yaw and pitch.
        while (Mouse.next()) {
            if (currentScreen != null)
                currentScreen.handleMouseInput();
            else if (Mouse.getEventButton() >= 0)
                playerController.onMouseButton(Mouse.getEventButton(), Mouse.getEventButtonState());
        }
        render();
        Display.update();
        Display.sync(60);
    }

    /** Draws one frame: the world render pass, the in-game GUI and the open screen. */
    public void render() {
        GL11.glViewport(0, 0, displayWidth, displayHeight);
        // A fixed sky colour is used here; the game derives its clear colour from the time of day,
        // the weather and the biome.
        GL11.glClearColor(0.35F, 0.55F, 0.8F, 1F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        if (viewEntity != null)
            renderWorld(timer.renderPartialTicks);
        ScaledResolution res = new ScaledResolution(displayWidth, displayHeight, guiScale);
        setupOverlay(res);
        ingameGUI.renderGameOverlay(timer.renderPartialTicks, currentScreen != null, res.getScaledWidth(), res.getScaledHeight());
        if (currentScreen != null) {
            int mouseX = Mouse.getX() * res.getScaledWidth() / displayWidth;
            int mouseY = res.getScaledHeight() - Mouse.getY() * res.getScaledHeight() / displayHeight - 1;
            currentScreen.drawScreen(mouseX, mouseY, timer.renderPartialTicks);
        }
    }

    /** One game tick: the player's physics. */
    public void runTick() {
        ticks++;
        if (player != null)
            player.onUpdate();
        if (world != null)
            world.updateEntities();
        playerController.onTick();
        if (currentScreen != null)
            currentScreen.updateScreen();
    }

    /** The world render pass: a perspective from the viewer's eyes, then each module's onRender. */
    public void renderWorld(float partialTicks) {
        Entity view = viewEntity;
        RenderManager.renderPosX = view.prevPosX + (view.posX - view.prevPosX) * partialTicks;
        RenderManager.renderPosY = view.prevPosY + (view.posY - view.prevPosY) * partialTicks;
        RenderManager.renderPosZ = view.prevPosZ + (view.posZ - view.prevPosZ) * partialTicks;
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        double near = 0.05, top = near * Math.tan(Math.toRadians(35)), right = top * displayWidth / displayHeight;
        GL11.glFrustum(-right, right, -top, top, near, 512);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(view.rotationPitch, 1F, 0F, 0F);
        GL11.glRotatef(view.rotationYaw + 180F, 0F, 1F, 0F);
        GL11.glTranslatef(0F, -view.getEyeHeight(), 0F);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // Only the modules draw in this pass; no terrain or entities are rendered, unlike the
        // game's world pass. The frustum gives a fixed vertical field of view of 70 degrees, twice
        // the 35 used for top, where the game reads its field of view from its settings.
        for (app.core.Module module : (java.util.List<app.core.Module>) app.core.ModuleRegistry.modules)
            module.onRender();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    /** A 2D projection in scaled pixels, as the game sets it for its in-game GUI and screens. */
    public void setupOverlay(ScaledResolution res) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, res.getScaledWidth(), res.getScaledHeight(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    public void displayGuiScreen(GuiScreen screen) {
        if (currentScreen != null)
            currentScreen.onGuiClosed();
        currentScreen = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(displayWidth, displayHeight, guiScale);
            screen.setWorldAndResolution(this, res.getScaledWidth(), res.getScaledHeight());
        }
    }

    public void displayScreen(GuiScreen screen) { displayGuiScreen(screen); }

    public NetHandler getNetHandler() {
        return netHandler;
    }

    public Session getSession() {
        return session;
    }

    public void shutdown() {
        running = false;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    /** The stand-in sends no usage reports. */
    public boolean getSnooperStatus() {
        return false;
    }

    /** The time in milliseconds. */
    public long getSystemTime() {
        return org.lwjgl.Sys.getTime() * 1000 / org.lwjgl.Sys.getTimerResolution();
    }

    /** The SOCKS proxy that the socksProxyHost/socksProxyPort settings name, or none. */
    public java.net.Proxy getProxy() {
        String host = System.getProperty("socksProxyHost", "");
        if (host.isEmpty())
            return java.net.Proxy.NO_PROXY;
        return new java.net.Proxy(java.net.Proxy.Type.SOCKS, java.net.InetSocketAddress.createUnresolved(host, Integer.getInteger("socksProxyPort", 1080)));
    }
}
