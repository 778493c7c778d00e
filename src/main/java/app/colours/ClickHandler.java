package app.colours;

import java.util.ArrayList;

import app.modules.ColoursModule;
import app.modules.CombatModule;
import app.modules.EnabledModule;
import app.modules.HackHubModule;
import app.modules.InfoModule;
import app.modules.ManualModule;
import app.modules.MovementModule;
import app.modules.PlayerModule;
import app.modules.RadarModule;
import app.modules.TextRadarModule;
import app.modules.ValuesModule;
import app.modules.WorldModule;
import app.modules.YouModule;
import unnamed.GuiScreen;

/**
 * The click GUI: the screen that owns the HUD windows, draws them and hands them the mouse.
 * The window last in renderOrder is drawn last, on top, and gets a click first.
 */
public class ClickHandler extends GuiScreen {
	public static ArrayList<HudWindow> windows = new ArrayList<HudWindow>();
	public static ArrayList<HudWindow> renderOrder = new ArrayList<HudWindow>();

	/** The window that is always kept open. */
	public HudWindow clickGui;

	/** The window that took the click being handed out, if any. */
	private static HudWindow clickTaken;

	public ClickHandler() {
		// Each window adds itself to windows and renderOrder; Manual lists the first four in this order.
		new PlayerModule().setup();
		new CombatModule().setup();
		new WorldModule().setup();
		new MovementModule().setup();
		new ValuesModule().setup();
		new InfoModule().setup();
		new RadarModule().setup();
		new ColoursModule().setup();
		new EnabledModule().setup();
		new ManualModule().setup();
		new YouModule().setup();
		new TextRadarModule().setup();
		this.clickGui = new HackHubModule().setup();
	}

	/** Brings the window to the front. */
	public static void focus(HudWindow window) {
		clickTaken = window;
		renderOrder.remove(window);
		renderOrder.add(window);
	}

	/** A component of the window took the click: the window comes to the front. */
	public static void handleClick(HudWindow window) {
		focus(window);
	}

	private static boolean isDragging(HudWindow window) {
		for (Slider slider : window.sliders) {
			if (slider.dragging) {
				return true;
			}
		}
		return false;
	}

	/** Whether the window is drawn (and so can be clicked). */
	private static boolean isShown(HudWindow window) {
		return (window.isOpen() && window.isVisible()) || window.getName().equals("Hack Hub");
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (HudWindow window : new ArrayList<HudWindow>(renderOrder)) {
			window.render(mouseX, mouseY);
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int button) {
		clickTaken = null;
		ArrayList<HudWindow> order = new ArrayList<HudWindow>(renderOrder);
		// from the front window back, until one of them takes the click
		for (int i = order.size() - 1; i >= 0 && clickTaken == null; i--) {
			HudWindow window = order.get(i);
			if (isShown(window)) {
				boolean extended = window.isExtended(), pinned = window.isPinned();
				window.mouseClicked(mouseX, mouseY, button);
				// the extend and pin buttons and the sliders take the click too
				if (window.isExtended() != extended || window.isPinned() != pinned || isDragging(window)) {
					clickTaken = window;
				}
			}
		}
	}

	@Override
	protected void mouseMovedOrUp(int mouseX, int mouseY, int state) {
		if (state >= 0) {
			for (HudWindow window : windows) {
				window.mouseReleased(mouseX, mouseY, state);
			}
			save();
		}
	}

	@Override
	public void onGuiClosed() {
		// a drag still held ends here, so the windows stay put on the HUD
		for (HudWindow window : windows) {
			window.mouseReleased(0, 0, 0);
		}
		save();
	}

	/** Writes each window's state and the values. */
	private static void save() {
		for (HudWindow window : windows) {
			new StateDumper(window).run();
		}
		ValueStorage.save();
	}
}
