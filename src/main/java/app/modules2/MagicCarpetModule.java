/*
 * Each tick while enabled, sends placement packets with the held item into a 3x3 patch of columns
 * under the player, so a platform forms beneath them. Which packets go out depends on whether the
 * player is on the ground, and every send checks that an item is held.
 */
package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Block;
import unnamed.BlockAction;
import unnamed.BlockType;
import unnamed.BlockUpdate;
import unnamed.Liquid;

public class MagicCarpetModule extends Module {
	public MagicCarpetModule() {
		super("MagicCarpet", 0, ModuleCategory.Movement, "magiccarpet");
	}

	
	@Override
	public void onTick() {
		// Because && binds tighter than ||, the held-item check here only guards the flying case;
		// vertical motion or standing on the ground passes alone, which is why each send below
		// checks the held item again.
		if (isEnabled() && (Client.game.player.motionY != 0 || Client.game.player.isOnGround()|| Client.game.player.capabilities.isFlying && Client.game.player.inventory.getCurrentItem() != null)) {
			int posY = 0;
			int radius = 0;
			int range = 1;
			int negRange = -1;
			// walk the 3x3 area two blocks below the player and place the held item there
			for(int y = posY; y >= radius; --y){
				   for(int z = negRange; z <= range; ++z){
				        for(int x = negRange; x <= range; ++x){
				            int liftX = (int) (Math.round(Client.game.player.posX + x));
				            // Positions are rounded, not floored: posX 10.4 gives columns 9, 10
				            // and 11, and posY 64.0 gives a target of 62, lowered to 61 if that
				            // block is air.
				            int liftY = (int) (Math.round(Client.game.player.posY + y)) - 2;
				            int liftZ = (int) (Math.round(Client.game.player.posZ + z));

				            if(Client.game.world.getBlock(liftX, liftY, liftZ) == BlockType.AIR){
				                --liftY;
				                Client.game.world.getBlock(liftX, liftY, liftZ);
				            }

				            if(!Client.game.player.isOnGround() && Client.game.player.inventory.getCurrentItem() != null){
				                Client.game.player.netHandler.sendPacket(new BlockUpdate(liftX, liftY, liftZ, 0, Client.game.player.inventory.getCurrentItem(), liftX, liftY, liftZ));
				            }

				            Client.game.world.getBlock(liftX, liftY - 1, liftZ);
				            Block botBlock = Client.game.world.getBlock(liftX, liftY - 2, liftZ);

				            if(Client.game.player.isOnGround() && Client.game.player.inventory.getCurrentItem() != null){
				                Client.game.player.netHandler.sendPacket(new BlockUpdate(liftX, liftY - 1, liftZ, 0, Client.game.player.inventory.getCurrentItem(), 1.0f, liftZ, liftZ));
				                Client.game.player.netHandler.sendPacket(new BlockAction(2, liftX, liftY - 1, liftZ, 1));

				                if(!(botBlock instanceof Liquid) && Client.game.player.inventory.getCurrentItem() != null){
				                    Client.game.player.netHandler.sendPacket(new BlockUpdate(liftX, liftY - 2, liftZ,	0, Client.game.player.inventory.getCurrentItem(), liftX, liftY, liftZ));
				                }
				            }
				        }
				    }
				}
		}
	}
}
