package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import org.lwjgl.input.Keyboard;

public class FatManModule extends Module {

	public boolean running;

	public FatManModule() {
		super("FatMan", Keyboard.KEY_NONE, ModuleCategory.Player, "fatman");
	}

	@Override
	public void onUpdate() {
		if (isEnabled()) {
			boolean supported = Client.getPlayer().onGround || Client.getPlayer().isInWater() || Client.getPlayer().isOnLadder();
			boolean canEat = Client.getPlayer().getHealth() <= 19 && Client.getPlayer().getFoodStats().getFoodLevel() > 17;
			if (supported && canEat) {
				if (!running) {
					running = true;
					new FatManThread(this).start();
				}
			}
		}
	}
}
