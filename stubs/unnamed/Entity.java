// Stand-in for the game's entity base class (the host game is not part of this project).
package unnamed;

import java.util.List;

public class Entity {
    private static int nextId = 1;
    public final int entityId = nextId++;
    public String name;
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
    public float rotationYawHead, prevRotationYawHead;
    public float width = 0.6F, height = 1.8F, fallDistance, stepHeight = 0.5F;
    public boolean onGround, isDead, noClip, noCollide, collidedHorizontally, sneaking, sprinting;
    /** Whether the last move asked to go anywhere. */
    public boolean wasMoved;
    public WorldClient world;

    public Entity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getEntityId() {
        return entityId;
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        rotationYaw = yaw;
        rotationPitch = pitch;
    }

    public float getDistanceToEntity(Entity other) {
        double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public float getDistanceTo(Entity other) {
        return getDistanceToEntity(other);
    }

    public AxisAlignedBox getBoundingBox() {
        return new AxisAlignedBox(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
    }

    public boolean isOnGround() {
        return onGround;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** The entity's flags as one number: 2 sneaking, 8 sprinting. */
    public int getFlags() {
        return (sneaking ? 2 : 0) | (sprinting ? 8 : 0);
    }

    public void setFlags(int flags) {
        sneaking = (flags & 2) != 0;
        sprinting = (flags & 8) != 0;
    }

    /** The unit vector the entity looks along. */
    public Vec3 getLook() {
        double yaw = Math.toRadians(rotationYaw), pitch = Math.toRadians(rotationPitch);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean isInWater() {
        // Any Liquid counts here, lava as well as water, at the feet or at the eyes; the game's
        // own water check leaves lava out.
        return world != null && (world.getBlock(MathHelper.floor(posX), MathHelper.floor(posY + 0.1), MathHelper.floor(posZ)) instanceof Liquid
                || world.getBlock(MathHelper.floor(posX), MathHelper.floor(posY + getEyeHeight()), MathHelper.floor(posZ)) instanceof Liquid);
    }

    public boolean isOnLadder() {
        return world != null && world.getBlock(MathHelper.floor(posX), MathHelper.floor(posY), MathHelper.floor(posZ)) == BlockType.LADDER;
    }

    /**
     * Moves by the given amount, stopped by solid blocks unless noClip, stepping up by stepHeight; sets
     * onGround, collidedHorizontally and the fall distance, and stops the motion that was blocked.
     */
    public void moveEntity(double x, double y, double z) {
        // Nothing here stops a sneaking player at a block edge, whereas the game's own move keeps
        // a sneaking player on the ground from walking off an edge.
        wasMoved = x != 0 || y != 0 || z != 0;
        double wantX = x, wantY = y, wantZ = z;
        AxisAlignedBox start = getBoundingBox(), box = start;
        if (noClip || world == null) {
            box = box.offset(x, y, z);
        } else {
            List<AxisAlignedBox> blocks = world.getCollidingBoxes(start.addCoord(x, y, z));
            y = clip(blocks, box, y, 1);
            box = box.offset(0, y, 0);
            x = clip(blocks, box, x, 0);
            box = box.offset(x, 0, 0);
            z = clip(blocks, box, z, 2);
            box = box.offset(0, 0, z);
            if (stepHeight > 0 && (onGround || y != wantY && wantY < 0) && (x != wantX || z != wantZ)) {
                List<AxisAlignedBox> around = world.getCollidingBoxes(start.addCoord(wantX, stepHeight, wantZ));
                AxisAlignedBox step = start;
                double up = clip(around, step, stepHeight, 1);
                step = step.offset(0, up, 0);
                double stepX = clip(around, step, wantX, 0);
                step = step.offset(stepX, 0, 0);
                double stepZ = clip(around, step, wantZ, 2);
                step = step.offset(0, 0, stepZ);
                double down = clip(around, step, -up, 1);
                step = step.offset(0, down, 0);
                if (stepX * stepX + stepZ * stepZ > x * x + z * z) {
                    box = step;
                    x = stepX;
                    y = up + down;
                    z = stepZ;
                }
            }
        }
        posX = (box.minX + box.maxX) / 2;
        posY = box.minY;
        posZ = (box.minZ + box.maxZ) / 2;
        collidedHorizontally = x != wantX || z != wantZ;
        onGround = y != wantY && wantY < 0;
        if (x != wantX)
            motionX = 0;
        if (y != wantY)
            motionY = 0;
        if (z != wantZ)
            motionZ = 0;
        if (onGround) {
            if (fallDistance > 0)
                fall(fallDistance);
            fallDistance = 0;
        } else if (y < 0) {
            fallDistance -= y;
        }
    }

    private static double clip(List<AxisAlignedBox> blocks, AxisAlignedBox box, double d, int axis) {
        for (AxisAlignedBox block : blocks)
            d = block.clipOffset(box, d, axis);
        return d;
    }

    /** Landing after a fall of the given distance. */
    protected void fall(float distance) {
    }

    /** One game tick: the last position and look are kept for drawing between ticks. */
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        prevRotationYawHead = rotationYawHead;
        rotationYawHead = rotationYaw;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + name;
    }
}
