/*
 * Draws a keyboard-driven HUD menu with a column of category windows and, beside it, the modules
 * of the chosen category. Each render call first adds any of the four named categories from
 * ClickHandler.windows that are not yet in two. It then applies arrow-key presses, clamps the
 * indices and draws both columns. All navigation state is static and shared between render and
 * renderSettings: the two indices, the selected flag, the selected window and the selected module.
 */
package app.colours;

import app.core.Client;
import app.core.HackOverlay;
import app.core.Module;

import java.util.ArrayList;

import org.lwjgl.input.Keyboard;

/**
 * Keyboard-driven HUD menu that lists the module
 * categories and, once a category is opened, its modules.
 */
public class ClickGui
{
	/**
	 * Returns true only when the key has just gone down;
	 * always false while a screen is open.
	 */
	public static boolean isKeyPressed(int k)
	{
		boolean accept = HackOverlay.gameClient.currentScreen != null;
		boolean result = false;

		if (accept) return result;

		// Reports only a change from up to down. A held key returns true on the first call, and
		// false afterwards because the stored state matches. Releasing it flips the state back but
		// still returns false.
		if (Keyboard.isKeyDown(k) != keyPressed[k])
			result = keyPressed[(k)] = !keyPressed[k];

		return result;
	}

	/**
	 * Holds the last seen up/down state per key code, so k must lie in 0..255.
	 */
	private static boolean keyPressed[] = new boolean[256];

	/**
	 * Constructs the ClickGui.
	 * @param window the window the menu is drawn beside
	 */
	public ClickGui(HudWindow window)
	{
		// The window field is static, so each new instance replaces the window used by every
		// render and renderSettings call.
		this.window = window;
	}

	public static int index = 0, cat_index = 0, settingRowIndex = 0, rowIndex = 0;
	public static HudWindow window, selectedWindow;
	public static Module selectedModule;
	/**
	 * Filled once per category and never cleared, so its order is the order the categories appear
	 * in ClickHandler.windows.
	 */
	public static ArrayList<HudWindow> two = new ArrayList<HudWindow>();
	public static boolean selected;

	/**
	 * Handles the arrow-key navigation and renders the category list.
	 */
	public void render()
	{
		for(HudWindow window : ClickHandler.windows) {
			if(!two.contains(window)) {
				if(window.getName().equals("Player")) {
					two.add(window);
				}
				if(window.getName().equals("Combat")) {
					two.add(window);
				}
				if(window.getName().equals("World")) {
					two.add(window);
				}
				if(window.getName().equals("Movement")) {
					two.add(window);
				}
			}
		}

		try{


			if (isKeyPressed(Keyboard.KEY_UP)) {
				if (selected) {
					index--;
				}else{
					cat_index--;
				}
			}
			if (isKeyPressed(Keyboard.KEY_DOWN)) {
				if (selected) {
					index++;
				}else{
					cat_index++;
				}
			}
			// While a category is open, RIGHT toggles the module under the cursor. Otherwise it
			// opens the highlighted category.
			if (isKeyPressed(Keyboard.KEY_RIGHT)) {
				if (selected) {
					selectedModule.toggle();
				}else{
					selected = true;
				}
			}

			if (isKeyPressed(Keyboard.KEY_LEFT)) {
				selected = false;
			}

			// The bounds are checked after the keys so a press past either end is undone before
			// the lists are read. cat_index 0..3 assumes four entries in two.
			if (cat_index > 3) {
				// Each arrow press moves an index by one, so a single step back is enough to
				// return it to range.
				cat_index--;
			}
			if (cat_index < 0) {
				cat_index++;
			}


			// For a category with no modules, index becomes -1 and then 0. The get on the next
			// lines then throws, and the catch below lets the drawing still run.
			if (index > two.get(cat_index).modules.size()-1) {
				index = two.get(cat_index).modules.size()-1;
			}
			if (index < 0) {
				index++;
			}

			// selectedWindow is only reassigned after this call, so the module column shows the
			// category chosen on the previous call.
			if(selected) {
				renderSettings(selectedWindow);
			}

			selectedWindow = two.get(cat_index);
			selectedModule = two.get(cat_index).modules.get(index);

		}catch(Exception e) {
			e.printStackTrace();
		}

		int textCol = ColourSettings.getTextColour();

		rowIndex = 0;

		for(HudWindow category : two) {

			int strX = window.getX() + window.x + 2;
			// Rows are spaced 10 pixels apart. The third category, with rowIndex 2, sits 20 + 3 +
			// 14 pixels below the window's top.
			int strY = rowIndex * 10 + window.getY() + window.y + 3;
			if(category.getName().equals("Player") || category.getName().equals("Combat") || category.getName().equals("World") || category.getName().equals("Movement")) {
				if(isSelectedWindow(category)) {
					Client.getRenderer().fontRenderer.drawStringWithShadow("<"+category.getName()+">",
							strX, strY + 14, textCol);
				} else {
					Client.getRenderer().fontRenderer.drawString(category.getName(),
							strX, strY + 14, textCol);
				}

				rowIndex++;
			}
		}

	}

	public static void renderSettings(HudWindow category)
	{
		ColourSettings.getTextColour();

		settingRowIndex = 0;
		for (Module module : category.modules) {

			int strX = window.getX() + window.x + 63;
			int strY = settingRowIndex * 10 + window.getY() + window.y + 3;

			if (module.isEnabled()) {
				if(isSelectedModule(module)) {
					Client.getRenderer().fontRenderer.drawStringWithShadow("<"+module.getName()+">",
							strX, strY + 14, 0xffff);
				} else {
					Client.getRenderer().fontRenderer.drawString(module.getName(),
							strX, strY + 14, 0xffff);
				}

			}
			else {
				if(isSelectedModule(module)) {
					Client.getRenderer().fontRenderer.drawStringWithShadow("<"+module.getName()+">",
							strX, strY + 14, 0x6495ED);
				} else {
					Client.getRenderer().fontRenderer.drawString(module.getName(),
							strX, strY + 14, 0x6495ED);
				}
			}

			settingRowIndex++;
		}

		// Draws the frame behind the module column. Its bottom grows with the row count, so five
		// modules give 50 + 17 pixels below the window's top.
		RenderUtils.drawOutlinedRect(window.getX() + window.x + 61, window.getY() + window.y + 14, window.getX() + window.x + 140,
				settingRowIndex * 10 + window.getY() + window.y + 17, 1,
				ColourSettings.getFillColour(), ColourSettings.getOutlineColour());
	}

	public static int getRowIndex() {
		return rowIndex;
	}

	public static boolean isSelectedWindow(HudWindow window) {
		if(window == selectedWindow) {
			return true;
		}

		return false;
	}
	public static boolean isSelectedModule(Module module) {
		if(module == selectedModule) {
			return true;
		}

		return false;
	}

}
