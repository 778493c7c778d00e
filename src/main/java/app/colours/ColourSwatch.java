/*
 * Draws one module's name at a fixed offset inside a HudWindow and toggles that module when
 * clicked. The public hovered flag is set outside this class; it chooses the look in update and
 * gates onClick. While hovered, scale grows so the name's box is drawn larger.
 */
package app.colours;

import org.lwjgl.input.Mouse;

import app.core.Module;
import app.keybinds.GuiDrawHelper;
import unnamed.GameClient;

public class ColourSwatch {
	private HudWindow window;
	private Module module;
	private int posX;
	private int posY;

	public boolean hovered;
	public float scale = 10;

	/**
	 * Creates a swatch for a module within a window.
	 */
	public ColourSwatch(HudWindow window, Module module, int posX, int posY) {
		this.window = window;
		this.module = module;
		this.posX = posX;
		this.posY = posY;
	}

	public void update() {

		// When not hovered, scale resets to 10. While hovered it steps once from 10 to 11 and
		// stops, since 11 >= 10.1, so drawScaledBox receives 1.1.
		if (!hovered)
			scale = 10;
		else {
			if (!(scale >= 10.1))
				scale += 1;
		}

		// Pressed, hovered and idle each get their own colour pair, chosen by module.isEnabled().
		if (Mouse.isButtonDown(0) && hovered) {
			// The x sum reduces to getPosX() + x + 42 minus half the name's width.
			GuiDrawHelper.drawScaledBox(module.getName(), getPosX() + window.x

					- (getPosX() + 85 + window.x) - GameClient.getInstance().fontRenderer.getStringWidth(module.getName()) / 2

					+ (127) + getPosX() + window.x,

					getPosY() + 2 + window.y,

					module.isEnabled() ? 0xA52A2A : 0xDDDDDD, scale / 10);
		} else if (hovered) {

			GuiDrawHelper.drawScaledBox(module.getName(), getPosX() + window.x

					- (getPosX() + 85 + window.x) - GameClient.getInstance().fontRenderer.getStringWidth(module.getName()) / 2

					+ (127) + getPosX() + window.x,

					getPosY() + 2 + window.y,

					module.isEnabled() ? 0x483D8B : 0x6495ED, scale / 10);
		} else
			GameClient.getInstance().fontRenderer.drawString(module.getName(), getPosX() + window.x

					- (getPosX() + 85 + window.x) - GameClient.getInstance().fontRenderer.getStringWidth(module.getName()) / 2

					+ (127) + getPosX() + window.x,

					getPosY() + 2 + window.y,

					module.isEnabled() ? 0x6495ED : 0xDDDDDD);

	}

	/**
	 * The coordinates and button are ignored and only hovered matters. The window's click handling
	 * runs before the sound and the toggle.
	 */
	public void onClick(int mouseX, int mouseY, int button) {
		if (hovered) {

			ClickHandler.handleClick(window);

			GameClient.getInstance().soundHandler.playSound("random.click", 1.0F, 1.0F);

				module.toggle();

		}
	}
	
	public int getPosX()
	{
		return posX;
	}
	
	public int getPosY()
	{
		return posY;
	}
	
	/**
	 * @return the module this swatch belongs to
	 */
	public Module getModule(){
		return module;
	}


}
