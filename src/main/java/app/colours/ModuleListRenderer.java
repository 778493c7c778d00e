package app.colours;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import app.core.ModuleRegistry;
import app.modules2.Console;
import app.modules2.GuiModule;

import java.util.ArrayList;

/**
 * Renders the ModuleList on the HUD. The
 * ModuleList class displays enabled modules
 * in a list on the HUD.
 */
public class ModuleListRenderer
{
	private HudWindow window;
	public static ArrayList entries = new ArrayList();
	public boolean visible;
	public static int rowIndex = 0;

	/**
	 * Constructs the ModuleListRenderer.
	 * @param window the window the list is drawn beside
	 * @param y unused
	 */
	public ModuleListRenderer(HudWindow window, int y)
	{
		this.window = window;
	}

	/**
	 * Render the ModuleList on the HUD.
	 */
	public void render()
	{
		int textCol = ColourSettings.getTextColour();

		// rowIndex is static and shared by every instance and by getRowIndex, so it is reset each
		// frame to start the list at the top.
		rowIndex = 0;

		Client.beginFrame();

		for(Module module : ModuleRegistry.modules)
		{
			int strX = window.getX() + window.x + 2;
			// Each listed module takes a 10-pixel row, so rowIndex 2 sits 20 px below the first
			// row. The extra 14 is added in drawString.
			int strY = rowIndex * 10 + window.getY() + window.y + 3;

			if(module.isEnabled() && !(module instanceof GuiModule) &&
					!(module instanceof Console)
				&& module.getCategory() != ModuleCategory.Window)
			{
				Client.getRenderer().fontRenderer.drawString(module.getName(),
						strX, strY + 14, textCol);

				// Only drawn modules advance the row, so filtered modules leave no gaps.
				rowIndex++;
			}
		}
	}

	public int getX() {
		return this.window.getX();
	}

	public int getY() {
		return this.window.getY();
	}

	public int getWidth() {
		return this.window.x;
	}

	public int getHeaderHeight() {
		return this.window.y;
	}

	public static int getRowIndex() {
		return rowIndex;
	}
}
