package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import org.lwjgl.input.Keyboard;
import unnamed.Packet;

public class FastEatModule extends Module{

	public FastEatModule() {
		super("FastEat", Keyboard.KEY_NONE, ModuleCategory.Player, "fasteat");
	}
	
	@Override
	public void onUpdate() {
		if (isEnabled() && Client.getPlayer().getFoodStats().needFood()) {
			for (int i = 0; i < 10; ++i) {
				Client.getNetHandler().sendPacket(new Packet(false));
			}
		}
	}
}
