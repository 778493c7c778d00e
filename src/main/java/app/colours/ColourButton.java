package app.colours;

import java.awt.Rectangle;

public class ColourButton {

	HudWindow module;
	private Rectangle bounds;

	public ColourButton(HudWindow module) {
		this.module = module;
	}

	/**
	 * Rebuilds the 100x20 bounds each call at the module's current offset position, and draws them.
	 */
	public void update() {
		int offsetX = this.module.getX() + this.module.x;
		int offsetY = this.module.getY() + this.module.y;

		this.bounds = new Rectangle(offsetX,
				offsetY, 100, 20);
		RenderUtils.drawBorderedRect(this.bounds.x, this.bounds.y, this.bounds.x + this.bounds.width, this.bounds.y + this.bounds.height, 1, ColourSettings.getBorderColour(), ColourSettings.getFillColour());
	}
}
