/*
 * Draws an in-game HUD overlay and drives module state from it. The constructor runs the shared
 * init calls, restores each module's enabled flag from a colon-separated file, then starts the
 * client. Each frame, renderGameOverlay copies HUD settings, saves periodically, draws the base
 * overlay, a label, an optional compass and a full-screen texture, and open windows. It then polls
 * key edges to send chat bindings and toggle modules. Both key loops share keyWasDown, so a key
 * used by a binding and a module reports its press only to whichever check comes first.
 */
package app.core;

import app.colours.ClickHandler;
import app.colours.ColourEntry;
import app.colours.ColourSettings;
import app.colours.HudWindow;
import app.colours.RenderUtils;
import app.colours.ValueStorage;
import app.keybinds.KeybindManager;
import app.modules2.BowHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.ChatMessage;
import unnamed.FontRenderer;
import unnamed.GameClient;
import unnamed.IngameGui;
import unnamed.ResourceLocation;
import unnamed.ScaledResolution;
import unnamed.Tessellator;

public class HackOverlay extends IngameGui {
	static int screenWidth;
	static int screenHeight;
	public static int hudX;
	public static int hudY;
	public static int hudScale;

	/**
	 * Last key state seen by isKeyPressed, indexed directly by key code, so a code outside 0 to
	 * KEYBOARD_SIZE-1 throws.
	 */
	private boolean[] keyWasDown = new boolean[Keyboard.KEYBOARD_SIZE];

	public static GameClient gameClient = GameClient.getInstance();
	public static FontRenderer versionFont = GameClient.getInstance().fontRenderer;
	public static FontRenderer compassFont = GameClient.getInstance().fontRenderer;
	public static final FontRenderer fontRenderer = versionFont;
	public static final GameClient instance = gameClient;
	
	public static String[] names;
	static ScaledResolution scaledResolution = new ScaledResolution(HackOverlay.gameClient.displayWidth,
			HackOverlay.gameClient.displayHeight, HackOverlay.gameClient.guiScale);

	public static File hacksFile;

	private static long currentTimeMs = 0, lastRefreshMs = -1;

	public HackOverlay(GameClient GC) {
		super(GC);
		Client.init();
		ColourEntry.init();
		ColourSettings.init();
		ValueStorage.init();
		// Loading runs after the init calls and before Client.start, so stored enabled flags are
		// applied before the client starts.
		loadHacks();
		Client.start();
	}

	public boolean isKeyPressed(int keyCode) {
		// Here the stored flag is not updated, so a key pressed while a screen was open and still
		// held afterwards reports true on the first check after the screen closes.
		if (gameClient.currentScreen != null)
			return false; // no key press while a screen is open
		else if (Keyboard.isKeyDown(keyCode) != this.keyWasDown[keyCode]) {
			// Flipping only when the live state differs makes this true once per up-to-down
			// transition; a release flips the flag to false and returns false.
			this.keyWasDown[keyCode] = (!this.keyWasDown[keyCode]);
			return this.keyWasDown[keyCode];
		} else
			return false; // key state unchanged since the last check
	}

	public void startSaveThread() {
		new Thread(new ModuleSaver()).start();
	}

	public void loadHacks() {

		hacksFile = new File(Client.getDirectory(), "hacks.sigma");

		if (!hacksFile.exists()) {
			try {
				// Creates an empty file on first run so the reader below opens; an empty file
				// leaves every module's state untouched.
				hacksFile.createNewFile();

			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		try (BufferedReader br = new BufferedReader(new FileReader(hacksFile))) {

			String line;

			while ((line = br.readLine()) != null) {
				Client.tick();
				for (Module mod : ModuleRegistry.modules) {
					// Each line is "name:value" and is checked against every module; with
					// duplicate names the last line wins. A line with no colon makes the [1] index
					// throw, and that exception is not among those caught below.
					if (line.split(":")[0].equals(mod.getName())) {
						// Any value other than "true" in any letter case disables the module, e.g.
						// "Compass:TRUE" enables and "Compass:yes" disables.
						mod.setEnabled(line.split(":")[1].equalsIgnoreCase("true"));
					}

				}
			}
		} catch (FileNotFoundException ex) {

			ex.printStackTrace();
		} catch (IOException ex) {

			ex.printStackTrace();
		}
		System.out.println("Hacks Loaded!");

	}

	@Override
	public void renderGameOverlay(float partialTicks, boolean hasScreen, int width, int height) {
		screenWidth = width;
		screenHeight = height;

		HackOverlay.hudX = (int) Math.round(Client.getSettings().hudX);
		HackOverlay.hudY = (int) Math.round(Client.getSettings().hudY);
		HackOverlay.hudScale = (int) Math.round(Client.getSettings().hudScale);
		
		ColourEntry.update();

		// Milliseconds from nanoTime, so only differences are meaningful. Saves happen at most
		// once per 40000 ms gap: module saving on a new thread, ValueStorage on the render thread.
		currentTimeMs = System.nanoTime() / 1000000;
		if (currentTimeMs - lastRefreshMs > 40000) {
			startSaveThread();
			ValueStorage.save();
			lastRefreshMs = System.nanoTime() / 1000000;
		}

		currentTimeMs = System.nanoTime() / 1000000;

		// Recreates the file if it was deleted while running.
		if (!hacksFile.exists()) {
			try {
				hacksFile.createNewFile();

			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		super.renderGameOverlay(partialTicks, hasScreen, width, height);

		ScaledResolution scaledres = new ScaledResolution(gameClient.displayWidth, gameClient.displayHeight,
				gameClient.guiScale);
		versionFont.drawString("Sigma Client " + Client.getVersion(), 2, 2, 0x35A4E900);
		Client.tick();
		// Modules without GUI

		if (ModuleRegistry.getModule("Compass").isEnabled()) {
			drawCompass(scaledres, Client.getGameClient(), compassFont, partialTicks);
		}
		Client.tick();

		if (ModuleRegistry.getModule(BowHelper.class).isEnabled()) {
			scaledres = new ScaledResolution(gameClient.displayWidth, gameClient.displayHeight, gameClient.guiScale);

			// Stretches the texture over the whole scaled screen.
			this.drawBackground(scaledres.getScaledWidth(), scaledres.getScaledHeight());
		}

		for (HudWindow w : ClickHandler.windows) {
			if (w.isOpen() && !(gameClient.currentScreen instanceof ClickHandler))
				w.render(0, 0);
			
		}
		
		for (String s : KeybindManager.bindings) {
			// Only bindings of the form "\"text\" bound to KEY" are handled. For "\"hello\" bound
			// to H", key H sends the message hello once the last and first quotes are removed.
			// Errors are printed so later bindings still run.
			if (s.contains("\"")) {
				if (isKeyPressed(Keyboard.getKeyIndex(s.split(" bound to ")[1]))) {
					try {
						RenderUtils.process(new ChatMessage(replaceLast(s.split(" bound to ")[0], "\"", "").replaceFirst("\"", "")));
					} catch (Exception e) {

						e.printStackTrace();
					}
				}
			}
		}
		
		// Reopened every frame, so closing this window lasts at most one frame.
		if (!Client.getHackConfig().clickGui.isOpen())
			Client.getHackConfig().clickGui.setOpen(true);

		Client.tick();

		// Checks for pressed Keys
		for (Module m : ModuleRegistry.modules) {
			if (isKeyPressed(m.getKeyCode())) {
				m.toggle();

			}

		}

	}

	public static int getScreenWidth() {
		return screenWidth;
	}

	public static int getScreenHeight() {
		return screenHeight;
	}

	private final static ResourceLocation bowHelperTexture = new ResourceLocation("BowHelper.png");

	private void drawBackground(int widthIn, int heightIn) {

		// Reset to white so a tint left by earlier drawing does not colour the texture.
		GL11.glColor4f(1F, 1F, 1F, 1.0F);
		Client.minecraft.getTextureManager().bindTexture(bowHelperTexture);
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		// One quad at depth -90 with UVs 0 to 1, mapping the texture once across the full area.
		tessellator.addVertexWithUV(0.0D, heightIn, -90.0D, 0.0D, 1.0D);
		tessellator.addVertexWithUV(widthIn, heightIn, -90.0D, 1.0D, 1.0D);
		tessellator.addVertexWithUV(widthIn, 0.0D, -90.0D, 1.0D, 0.0D);
		tessellator.addVertexWithUV(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
		tessellator.draw();
		GL11.glColor4f(1F, 1F, 1F, 1.0F);
	}

	public static String replaceLast(String string, String toReplace, String replacement) {
		StringBuilder builder = new StringBuilder(string);
		// Replaces exactly one character at the last match, so a longer toReplace is only partly
		// replaced. If there is no match, lastIndexOf gives -1 and replace throws
		// StringIndexOutOfBoundsException.
		builder.replace(string.lastIndexOf(toReplace), string.lastIndexOf(toReplace) + 1, replacement);
		return builder.toString();
	}
	
	public void drawCompass(ScaledResolution scaledres, GameClient mc, FontRenderer fontRenderer, float partialTicks) {
		int screenWidth = scaledres.getScaledWidth();
		int screenHeight = scaledres.getScaledHeight();
		// For a scaled width of 400: xMin 100, xMax 300, range 6, radius 100, middle 200. The
		// background then spans yMid-12 to yMid+16.
		int xMin = (int) (screenWidth * 0.25), xMax = (int) (screenWidth * 0.75);
		int yMin = 10, yMax = 30;
		int range = (xMax - xMin) / 32;
		int yMid = screenHeight / 40, yMiddleMin = yMid - range - 6, yMiddleMax = yMid + range;
		// render background
		this.drawRect(xMin, yMiddleMin, xMax, yMiddleMax + 10, 0x35A9CB00);
		int y = scaledres.getScaledHeight() / 2;
		int radius = (xMax - xMin) / 2;
		int middle = (xMin + xMax) / 2;
		// calculate yaw and yawHead
		double yaw = wrapAngle(mc.player.prevRotationYaw + (mc.player.rotationYaw - mc.player.prevRotationYaw) * partialTicks + 180);
		double yawHead = wrapAngle(mc.player.prevRotationYawHead + (mc.player.rotationYawHead - mc.player.prevRotationYawHead) * partialTicks + 180);

		double rel = 9999;
		int colour = 0xF8F8FF;
		drawDirectionLabel("W", 0, yaw, yawHead, middle, radius, y, fontRenderer, colour, rel);
		drawDirectionLabel("NW", 45, yaw, yawHead, middle, radius, y, fontRenderer, colour, rel);
		drawDirectionLabel("N", 90, yaw, yawHead, middle, radius, y, fontRenderer, colour, rel);
		drawDirectionLabel("NE", 135, yaw, yawHead, middle, radius, y, fontRenderer, colour, rel);
		drawDirectionLabel("E", 180, yaw, yawHead, middle, radius, y, fontRenderer, colour, rel);
		drawDirectionLabel("SE", 225, yaw, yawHead, middle, radius, y, fontRenderer, colour, rel);
		drawDirectionLabel("S", 270, yaw, yawHead, middle, radius, y, fontRenderer, colour, rel);
		drawDirectionLabel("SW", 315, yaw, yawHead, middle, radius, y, fontRenderer, colour, rel);
		// Ticks every 15 degrees, 24 in all, each 1 px wide and ending at yMiddleMax.
		for (int t = 0; t < 360; t += 15) {
			drawTick(t, yaw, yawHead, middle, radius, yMiddleMax, 10);
		}
	}

	private double wrapAngle(double angle) {
		// Java % keeps the sign, so a negative yaw stays in (-360, 0]; only sin and cos consume
		// it.
		return angle % 360;
	}

	private void drawDirectionLabel(String cDir, double angle, double yaw, double yawHead, int middle, int radius,
			int y, FontRenderer fontRenderer, int colour,double rel) {
		int x = getLabelX(angle, yaw, middle, radius, rel);
		// The y parameter is replaced by getLabelY, which returns it unchanged when visible.
		// Visible labels are drawn 150 px above half the screen height and centred on x by half
		// their text width.
		y = getLabelY(angle, yaw, yawHead, y, radius, rel);
		if (y < 0) {
			return;
		}
		fontRenderer.drawStringWithShadow(cDir, (x - fontRenderer.getStringWidth(cDir) / 2)
				, y - 150, colour);
	}

	private void drawTick(double angle, double yaw, double yawHead, int middle, int radius, int yMiddleMax,
			int tickRad) {
		int x = getLabelX(angle, yaw, middle, radius, 9999);
		int y = getLabelY(angle, yaw, yawHead, yMiddleMax, radius, 9999);
		if (y < 0) {
			return;
		}
		this.drawRect(x, y - tickRad, x + 1, y, 0x33FFFFFF);
	}

	private int getLabelX(double angle, double yaw, int middle, int radius, double rel) {
		// x = middle - radius * sin(angle - yaw). For a relative angle of 90 degrees the label
		// lands at xMin, and for 270 at xMax. Every caller passes rel 9999, so the scaling below
		// never applies.
		double relativeAngle = (angle - yaw) / 180 * Math.PI;
		double xOffset = radius * Math.sin(relativeAngle) * -1;
		// reduce by relative az
		if (rel < 128) {
			xOffset *= (rel / 128.0);
		}
		return middle + (int) xOffset;
	}

	private int getLabelY(double angle, double yaw, double yawHead, int yMiddleMax, int radius, double rel) {
		double relativeAngle = (angle - yaw) / 180 * Math.PI;
		// skip directions on the far side
		if (Math.cos(relativeAngle) > 0) {
			return -1;
		}
		return yMiddleMax;
	}

}
