package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Entity;
import unnamed.LivingEntity;
import unnamed.ItemStack;

public class AutoSword extends Module {

	public AutoSword() {
		super("AutoSword", 0, ModuleCategory.Combat, "autosword");
	}
	
	@Override
	public void onEntityEvent(LivingEntity attacker, Entity target) {
		if (isEnabled()) {
			int bestSlot = 0;
			float bestDamage = 0.0F;
			
			for (int i = 36; i < 45; i++) {
				try {
					ItemStack itemStack = Client.game.player.inventoryContainer.getSlot(i).getStack();
					
					if (itemStack.getAttackDamage() > bestDamage) {
						bestSlot = i - 36;
						bestDamage = itemStack.getAttackValue();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			Client.game.player.inventory.currentItem = bestSlot;
		}
	}
}
