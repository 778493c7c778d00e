package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Block;
import unnamed.Entity;
import unnamed.LivingEntity;
import unnamed.ItemStack;

public class AutoTool extends Module {

	public AutoTool() {
		super("AutoTool", 0, ModuleCategory.Player, "autotool");
	}
	
	@Override
	public void onBlockDamage(int x, int y, int z, int side) {
		if (isEnabled()) {
			selectBestTool(x, y, z);
		}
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
	
	public void selectBestTool(int x, int y, int z) {
		Block block = Client.game.world.getBlock(x, y, z);
		
		int bestSlot = 0;
		float bestStrength = 0.1F;
		
		for (int i = 36; i < 45; i++) {
			
			try {
				ItemStack itemStack = Client.game.player.inventoryContainer.getSlot(i).getStack();
				
				if (itemStack.getStrVsBlock(block) > bestStrength) {
					bestSlot = i - 36;
					bestStrength = itemStack.getStrVsBlock(block);
				}
				
			} catch(Exception e) {}
		}
		
		Client.game.player.inventory.currentItem = bestSlot;
	}
}
