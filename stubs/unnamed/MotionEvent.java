// Stand-in for the game's packet of the player's position and look.
package unnamed;

public class MotionEvent extends Packet {
    public final double x, y, z;
    public final float yaw, pitch;

    public MotionEvent(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        super(onGround);
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    @Override
    public String toString() {
        return String.format("MotionEvent %.2f %.2f %.2f yaw=%.1f pitch=%.1f onGround=%b", x, y, z, yaw, pitch, onGround);
    }
}
