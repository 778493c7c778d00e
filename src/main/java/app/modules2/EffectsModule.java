package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import org.lwjgl.input.Keyboard;
import unnamed.EntityPlayerSP;
import unnamed.PotionEffect;

public class EffectsModule extends Module {

	public EffectsModule() {
		super("Effects", Keyboard.KEY_NONE, ModuleCategory.Combat, "effects");
	}

	@Override
	public void onUpdate() {
		if (isEnabled()) {
			EntityPlayerSP player = Client.getPlayer();
			player.addPotionEffect(new PotionEffect(1, 9999999, 10, true));
			player.addPotionEffect(new PotionEffect(16, 9999999, 5, true));
			player.addPotionEffect(new PotionEffect(3, 9999999, 2, true));
		}
	}

	@Override
	public void onDisable() {
		if (Client.getPlayer() != null) {
			EntityPlayerSP player = Client.getPlayer();
			player.removePotionEffect(1);
			player.removePotionEffect(16);
			player.removePotionEffect(3);
		}
	}
}
