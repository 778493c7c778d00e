// Stand-in for the game's entity base class (the host game is not part of this project).
package unnamed;

public class Entity {
    private static int nextId = 1;
    public final int entityId = nextId++;
    public String name;
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
    public float rotationYawHead, prevRotationYawHead;
    public float width = 0.6F, height = 1.8F, fallDistance, stepHeight = 0.5F;
    public boolean onGround, isDead, noClip, collidedHorizontally;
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

    public float getDistanceToEntity(Entity other) {
        double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** One game tick: the position follows the motion, which decays. */
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        prevRotationYawHead = rotationYawHead;
        rotationYawHead = rotationYaw;
    }
}
