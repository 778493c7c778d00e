package app.modules2;

import app.colours.ValueStorage;
import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.BlockUpdate;
import unnamed.HeldItemChange;
import unnamed.Item;
import unnamed.ItemStack;

public class AutoSoup extends Module {

	private boolean soupFound;
	private int soupSlot;
	private ItemStack stack;
	private int emptySlot = -1;
	private long now, lastRefill = -1;
	private long delay = 150;
	
	public AutoSoup() {
		super("AutoSoup", 0, ModuleCategory.Combat, "autosoup");
	}

	@Override
	public void onTick() {
		if (isEnabled() && Client.game.player.getHealth() <= ValueStorage.soupDelay.getValue()) {
			updateSoup();
		}
	}

	private void updateSoup() {
		now = System.nanoTime() / 1_000_000;
		
		if (hasDelayPassed(delay)) {
			refillSoup();
			
			lastRefill = System.nanoTime() / 1_000_000;
		}
		
		soupSlot = -1;
		stack = null;
		
		for (int i = 44; i >= 9; i--) {
			stack = getStackInSlot(i);
			
			if (stack != null) {
				if (Item.getIdFromItem(stack.getItem()) == 282) {
					if (i >= 36 && i <= 44) {
						int hotbarSlot = (i - 36);

						if (Client.game.player.inventory.currentItem != hotbarSlot) {
							Client.game.player.inventory.currentItem = (i - 36);
							
							Client.getMinecraft().getNetHandler().sendPacket(new HeldItemChange(Client.getMinecraft().player.inventory.currentItem));
						}

						// Sync and place
						Client.getMinecraft().playerController.syncCurrentPlayItem();
						
						sendPlaceBlock();
						
						break;
					} else {
						soupSlot = i;
						break;
					}
				}
			}
		}
		
		// Nothing to do if the last checked slot was empty
		if (stack == null) {
			return;
		}
		
		// Swap slots
		if (soupSlot != -1) {
			Client.getMinecraft().playerController.windowClick(0, soupSlot, 0, 1, Client.getMinecraft().player);
			Client.getMinecraft().playerController.syncCurrentPlayItem();
		}
	}
	
	private boolean hasDelayPassed(long ms) {
		return now - lastRefill >= ms;
	}
	
	private void sendPlaceBlock() {
		Client.getMinecraft().getNetHandler().sendPacket(new BlockUpdate(-1, -1, -1, 255, Client.getMinecraft().player.getHeldItem(), 0.0F, 0.0F, 0.0F));
		Client.getMinecraft().playerController.syncCurrentPlayItem();
	}
	
	private ItemStack getStackInSlot(int i) {
		return Client.game.player.inventoryContainer.getSlot(i).getStack();
	}
	
	private void refillSoup() {
		for (int i = 44; i >= 9; i--) {
			stack = getStackInSlot(i);
			
			if (stack == null) {
				if (emptySlot < 36 || emptySlot > 44) {
					emptySlot = i;
				}
			} else {
				if (Item.getIdFromItem(stack.getItem()) == 281) {
					if (emptySlot != -1) {
						if (stack.stackSize < 64) {
							Client.getMinecraft().playerController.windowClick(0, i, 0, 0, Client.game.player);
							Client.getMinecraft().playerController.windowClick(0, emptySlot, 0, 0, Client.game.player);
							
							Client.getMinecraft().playerController.syncCurrentPlayItem();
							
							break;
						}
					} else {
						emptySlot = i;
					}
				}				
			}
		}
		
		emptySlot = -1;
	}
}
