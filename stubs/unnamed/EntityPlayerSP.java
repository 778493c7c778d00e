// Stand-in for the game's local player, the one the keyboard and mouse drive: each game tick it reads
// the keys and does the plain physics (walking along the look, jumping, gravity, water, ladders).
package unnamed;

public class EntityPlayerSP extends EntityPlayer {
    public final GameClient game;
    public final NetHandler sendQueue, connection, netHandler;
    public final MovementInput movementInput = new MovementInput();
    /** Walking speed for the next tick (0.1 on land, 0.02 in water); modules may change it for a tick. */
    public double movementSpeed = 0.1;
    /** Drop one of the held items at the next tick. */
    public boolean dropping;

    public EntityPlayerSP(GameClient game, WorldClient world, Session session, Object stats, NetHandler netHandler) {
        super(session == null ? "Player" : session.username);
        this.game = game;
        this.world = world;
        this.sendQueue = this.connection = this.netHandler = netHandler != null ? netHandler : game.netHandler;
    }

    public void addChatMessage(ChatMessage message) {
        GameClient.getInstance().ingameGUI.addChatLine(message.message);
    }

    public void setSpeed(float speed) {
        movementSpeed = speed;
    }

    public void setDropping(boolean dropping) {
        this.dropping = dropping;
    }

    public void setMovement(float forward, float strafe) {
        moveForward = forward;
        moveStrafing = strafe;
    }

    public void swingItem() {
        // Only a packet is sent here; the game's player also starts its arm swing, which the hand
        // animation then plays.
        sendQueue.sendPacket(new PlayerActionPacket(this, 1));
    }

    /** Drawing a bow or eating soup: the use key held with one of them in hand. */
    public boolean isUsingItem() {
        ItemStack held = getHeldItem();
        // The use state here lasts only while the use key is held with a bow or the one other item
        // id in hand; the game's player keeps an item in use from the start of its use to its end,
        // for food, potions and a blocking sword as well.
        return game.gameSettings.keyBindUseItem.pressed && held != null
                && (held.getItem() instanceof ItemBow || Item.getIdFromItem(held.getItem()) == 282);
    }

    public boolean isUsingBow() {
        return isUsingItem() && getHeldItem().getItem() instanceof ItemBow;
    }

    public void jump() {
        // No forward push is added here when sprinting, while the game's jump adds 0.2 along the
        // look direction to a sprinting player's motion.
        motionY = 0.42 + getPotionLevel(8) * 0.1;
    }

    public void onFlyJump() {
        jump();
    }

    /** The local player's input: the keys give the movement, the jump and sneaking. */
    public void onLivingUpdate() {
        game.gameSettings.updateKeys(game.currentScreen != null);
        movementInput.update(game.gameSettings);
        setMovement(movementInput.moveForward, movementInput.moveStrafe);
        sneaking = movementInput.sneak;
        if (capabilities.isFlying)
            motionY += (movementInput.jump ? 0.15 : 0) - (movementInput.sneak ? 0.15 : 0);
        else if (movementInput.jump && (isInWater() || isOnLadder()))
            motionY += 0.04;
        else if (onGround && (movementInput.jump || game.gameSettings.autoJump && collidedHorizontally && moveForward != 0))
            jump();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        onLivingUpdate();
        if (moveForward <= 0 || isSneaking() || collidedHorizontally)
            sprinting = false;
        double speed = movementSpeed * (sprinting ? 1.3 : 1) * (isSneaking() ? 0.3 : 1) * (isUsingItem() ? 0.2 : 1)
                * (1 + 0.2 * getPotionLevel(1)) * Math.max(0, 1 - 0.15 * getPotionLevel(2));
        if (!onGround && !isInWater() && !noClip && !capabilities.isFlying)
            speed *= 0.2;
        double length = Math.max(1, Math.sqrt(moveForward * moveForward + moveStrafing * moveStrafing));
        double yaw = Math.toRadians(rotationYaw), forward = moveForward / length * speed, strafe = moveStrafing / length * speed;
        motionX += strafe * Math.cos(yaw) - forward * Math.sin(yaw);
        motionZ += forward * Math.cos(yaw) + strafe * Math.sin(yaw);
        if (isOnLadder()) {
            fallDistance = 0;
            motionY = collidedHorizontally ? 0.2 : Math.max(motionY, -0.15);
        }
        if (!noCollide)
            pushOutOfEntities();
        moveEntity(motionX, motionY, motionZ);
        boolean water = isInWater();
        if (!noClip && !capabilities.isFlying)
            motionY -= water ? 0.02 : 0.08;
        double drag = water ? 0.8 : onGround || noClip || capabilities.isFlying ? 0.546 : 0.91;
        motionX *= drag;
        motionZ *= drag;
        if (Math.abs(motionX) < 0.003)
            motionX = 0;
        if (Math.abs(motionZ) < 0.003)
            motionZ = 0;
        motionY *= water ? 0.8 : capabilities.isFlying ? 0.6 : 0.98;
        if (dropping)
            dropHeldItem();
        // what the modules set for one tick at a time
        noClip = false;
        movementSpeed = water ? 0.02 : 0.1;
    }

    /** Other living entities in the way push the player aside. */
    private void pushOutOfEntities() {
        for (Entity other : world.loadedEntities) {
            if (other instanceof LivingEntity && other != this && other != game.player && other != game.viewEntity
                    && getBoundingBox().intersects(other.getBoundingBox())) {
                double dx = posX - other.posX, dz = posZ - other.posZ, d = Math.max(0.01, Math.sqrt(dx * dx + dz * dz));
                motionX += dx / d * 0.05;
                motionZ += dz / d * 0.05;
            }
        }
    }

    /** Throws one of the held items in front of the player. */
    private void dropHeldItem() {
        dropping = false;
        ItemStack held = getHeldItem();
        if (held == null)
            return;
        sendQueue.sendPacket(new BlockAction(4, 0, 0, 0, 0));
        if (--held.stackSize <= 0)
            inventory.mainInventory[inventory.currentItem] = null;
        ItemEntity item = new ItemEntity(new ItemStack(held.getItem(), 1));
        Vec3 look = getLook();
        item.setPosition(posX + look.x(), posY + getEyeHeight() - 0.3, posZ + look.z());
        world.spawnEntity(item);
    }
}
