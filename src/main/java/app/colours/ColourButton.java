package app.colours;

import app.core.HackOverlay;
import unnamed.lV;

public class ColourButton {

	Module module;
	private lV bounds;

	public ColourButton(Module module) {
		this.module = module;
	}

	/**
	 * Rebuilds the 100x20 bounds each call at the module's current offset position.
	 */
	public void update() {
		int offsetX = this.module.getX() + this.module.offsetX;
		int offsetY = this.module.getY() + this.module.offsetY;

		this.bounds = new lV(HackOverlay.parent, offsetX,
				offsetY, offsetX + 100, offsetY + 20);
		this.bounds.SIGMA_WRVS4E8UCA8INF24VTYT8VB4FT5458G3R7847W4W();
	}
}
