package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.EntityPlayerSP;

public class AntiKnockbackModule extends Module {

	public AntiKnockbackModule() {
		super("NoKnock", 0, ModuleCategory.Combat, "antiknockback");
	}

	@Override
	public void onTick() {
		if (isEnabled()) {
			EntityPlayerSP player = Client.getPlayer();

			if (player.hurtTime > 0 && player.hurtResistantTime > 0) {
				if (player.onGround && !player.capabilities.isFlying) {
					player.motionX = -player.motionX / 10;
					player.motionY = 0;
					player.motionZ = -player.motionZ / 10;
				}
			}
		}
	}
}
