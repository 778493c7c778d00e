// Stand-in for the game's player controller: what the mouse does in the world (attacking the entity
// under the crosshair, breaking the block under it), inventory clicks, the selected slot sent to the
// server, and what is under the crosshair (worked out each tick).
package unnamed;

import app.core.Module;
import app.core.ModuleRegistry;
import java.util.List;

public class PlayerController {
    private static final double REACH = 4.5;
    private final GameClient game;
    public boolean creativeMode;
    /** The block being broken and how far (0..1). */
    public boolean breaking;
    public int breakX, breakY, breakZ, breakSide;
    public float breakProgress;
    private int sentItem;

    public PlayerController(GameClient game) {
        this.game = game;
    }

    public boolean isInCreativeMode() {
        return creativeMode;
    }

    @SuppressWarnings("unchecked")
    private static List<Module> modules() {
        return (List<Module>) ModuleRegistry.modules;
    }

    /** One game tick: what is under the crosshair; a block under a held left button is damaged. */
    public void onTick() {
        if (game.player == null || game.world == null)
            return;
        updateMouseOver();
        HitResult hit = game.objectMouseOver;
        boolean held = game.currentScreen == null && (game.gameSettings.keyBindAttack.pressed || game.gameSettings.autoDig);
        if (!held || !hit.isBlock())
            breaking = false;
        else if (!breaking || hit.blockX != breakX || hit.blockY != breakY || hit.blockZ != breakZ)
            clickBlock(hit.blockX, hit.blockY, hit.blockZ, hit.sideHit);
        else
            damageBlock();
    }

    /** A mouse button pressed or released with no screen open. */
    public void onMouseButton(int button, boolean pressed) {
        if (button == 1)
            game.gameSettings.keyBindUseItem.pressed = pressed;
        if (button != 0)
            return;
        game.gameSettings.keyBindAttack.pressed = pressed;
        HitResult hit = game.objectMouseOver;
        if (!pressed || game.player == null)
            return;
        game.player.swingItem();
        if (hit.entityHit != null)
            attackEntity(game.player, hit.entityHit);
        else if (hit.isBlock())
            clickBlock(hit.blockX, hit.blockY, hit.blockZ, hit.sideHit);
    }

    /** The player attacks an entity: the modules hear of it, the attack is sent and the target hurt. */
    public void attackEntity(EntityPlayer player, Entity target) {
        for (Module module : modules()) {
            module.onAttack(player, target);
            module.onEntityEvent(player, target);
        }
        game.netHandler.sendPacket(new AttackPacket(target));
        if (target instanceof LivingEntity) {
            ItemStack held = player.getHeldItem();
            float damage = held == null ? 1F : held.getAttackDamage();
            if (!player.onGround && player.fallDistance > 0)
                damage *= 1.5F;
            ((LivingEntity) target).attackEntityFrom(damage);
        }
    }

    /** A left click on a block: the modules hear of it, digging starts (in creative the block goes at once). */
    public void clickBlock(int x, int y, int z, int side) {
        for (Module module : modules())
            module.onBlockClick(x, y, z, side);
        game.netHandler.sendPacket(new BlockAction(0, x, y, z, side));
        breaking = true;
        breakX = x;
        breakY = y;
        breakZ = z;
        breakSide = side;
        breakProgress = 0;
        if (creativeMode)
            breakBlock();
    }

    /** A tick of digging: the modules hear of it; the held item, haste and fatigue set the pace. */
    public void damageBlock() {
        for (Module module : modules())
            module.onBlockDamage(breakX, breakY, breakZ, breakSide);
        Block block = game.world.getBlock(breakX, breakY, breakZ);
        ItemStack held = game.player.getHeldItem();
        float strength = held == null ? 1F : held.getStrVsBlock(block);
        strength *= (1 + 0.2F * game.player.getPotionLevel(3)) * (game.player.isPotionActive(4) ? 0.3F : 1F);
        breakProgress += block.hardness <= 0 ? 1F : strength / block.hardness / 30F;
        if (breakProgress >= 1F)
            breakBlock();
    }

    private void breakBlock() {
        game.netHandler.sendPacket(new BlockAction(2, breakX, breakY, breakZ, breakSide));
        game.world.setBlock(breakX, breakY, breakZ, BlockType.AIR);
        breaking = false;
    }

    /** A click on an inventory slot: mode 0 swaps the slot with the stack on the cursor (or adds the cursor to a stack of the same item), 1 moves it between hotbar and inventory. */
    public ItemStack windowClick(int windowId, int slotId, int button, int mode, EntityPlayer player) {
        Slot slot = player.inventoryContainer.getSlot(slotId);
        ItemStack stack = slot.getStack();
        if (mode == 1 && stack != null) {
            int from = slotId >= 36 ? 9 : 36, to = slotId >= 36 ? 36 : 45;
            for (int i = from; i < to; i++) {
                if (player.inventoryContainer.getSlot(i).getStack() == null) {
                    player.inventoryContainer.getSlot(i).putStack(stack);
                    slot.putStack(null);
                    break;
                }
            }
        } else if (mode == 0 && stack != null && player.inventory.itemOnCursor != null
                && stack.getItem() == player.inventory.itemOnCursor.getItem()) {
            // Merging here caps every stack at 64, while the game caps it at the item's own
            // maximum stack size.
            int moved = Math.min(64 - stack.stackSize, player.inventory.itemOnCursor.stackSize);
            stack.stackSize += moved;
            if ((player.inventory.itemOnCursor.stackSize -= moved) <= 0)
                player.inventory.itemOnCursor = null;
        } else if (mode == 0) {
            slot.putStack(player.inventory.itemOnCursor);
            player.inventory.itemOnCursor = stack;
        }
        game.netHandler.sendPacket(new WindowClick(windowId, slotId, button, mode));
        return stack;
    }

    /** Tells the server the selected hotbar slot when it changed. */
    public void syncCurrentPlayItem() {
        if (game.player.inventory.currentItem != sentItem) {
            sentItem = game.player.inventory.currentItem;
            game.netHandler.sendPacket(new HeldItemChange(sentItem));
        }
    }

    /** A ray from the viewer's eyes along the look, up to the reach: the nearest entity box or non-air block. */
    public void updateMouseOver() {
        Entity viewer = game.viewEntity != null ? game.viewEntity : game.player;
        HitResult hit = game.objectMouseOver;
        hit.entityHit = null;
        hit.hitVec = null;
        Vec3 eyes = new Vec3(viewer.posX, viewer.posY + viewer.getEyeHeight(), viewer.posZ), look = viewer.getLook();
        Vec3 ray = new Vec3(look.x() * REACH, look.y() * REACH, look.z() * REACH);
        double nearest = 2;
        for (Entity entity : game.world.loadedEntities) {
            double t = entity == viewer || entity == game.player ? -1 : entity.getBoundingBox().rayHit(eyes, ray);
            if (t >= 0 && t < nearest) {
                nearest = t;
                hit.entityHit = entity;
            }
        }
        int lastX = MathHelper.floor(eyes.x()), lastY = MathHelper.floor(eyes.y()), lastZ = MathHelper.floor(eyes.z());
        for (double t = 0; t <= Math.min(1, nearest); t += 0.01) {
            Vec3 p = eyes.add(ray.x() * t, ray.y() * t, ray.z() * t);
            int x = MathHelper.floor(p.x()), y = MathHelper.floor(p.y()), z = MathHelper.floor(p.z());
            Block block = game.world.getBlock(x, y, z);
            if (block != BlockType.AIR && !(block instanceof Liquid)) {
                hit.entityHit = null;
                hit.blockX = x;
                hit.blockY = y;
                hit.blockZ = z;
                hit.sideHit = y < lastY ? 1 : y > lastY ? 0 : z < lastZ ? 3 : z > lastZ ? 2 : x < lastX ? 5 : 4;
                hit.hitVec = p;
                return;
            }
            lastX = x;
            lastY = y;
            lastZ = z;
        }
        if (hit.entityHit != null)
            hit.hitVec = eyes.add(ray.x() * nearest, ray.y() * nearest, ray.z() * nearest);
    }
}
