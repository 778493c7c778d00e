package app.modules2;

import app.core.Client;
import app.core.Module;
import app.core.ModuleCategory;
import unnamed.Block;
import unnamed.BlockAction;
import unnamed.Liquid;

public class Nuker extends Module {

    Block target;
    public static boolean selected = false;

    public Nuker() { super("Nuker", 0, ModuleCategory.World, "nuker"); }

    @Override
    public void onBlockClick(int x, int y, int z, int side) {
        if (!this.isEnabled()) return;
        if (!(Client.minecraft.world.getBlock(x, y, z) instanceof Liquid)) {
            this.target = Client.minecraft.world.getBlock(x, y, z);
            selected = true;
            if (Client.minecraft.playerController.isInCreativeMode()) {
                Client.addChatMessage("Creative mode detected. Nuking all blocks.");
            } else {
                Client.addChatMessage("Nuking Block: " + target.getName());
            }
            Client.addChatMessage("Starting Nuking");
        }
    }

    @Override
    public void onDisable() {
        this.target = null;
        selected = false;
    }

    @Override
    public void onUpdate() {
        if (isEnabled() && !(target instanceof Liquid) && target != null) {
            int upper = 5;
            int lower = -5;

            int sides = 3;
            int minSides = -3;

            for (int realPos = upper; realPos >= lower; realPos--) {
                for (int left = minSides; left <= sides; left++) {
                    for (int right = minSides; right <= sides; right++) {
                        int x = (int) Math.round(Client.minecraft.player.posX + right);
                        int y = (int) Math.round(Client.minecraft.player.posY + realPos);
                        int z = (int) Math.round(Client.minecraft.player.posZ + left);
                        Block block = Client.minecraft.world.getBlock(x, y, z);

                        // creative: every non-liquid block; otherwise only the selected block
                        if (Client.minecraft.playerController.isInCreativeMode() ? (!(block instanceof Liquid)) : (block == target)) {
                            Client.minecraft.player.sendQueue
                                    .addToSendQueue(new BlockAction(0, x, y, z, 1));
                            Client.minecraft.player.sendQueue
                                    .addToSendQueue(new BlockAction(2, x, y, z, 1));
                        }

                    }
                }
            }
        }
    }
}
