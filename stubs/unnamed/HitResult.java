// Stand-in for what is under the crosshair: an entity, a block (and its side), or nothing.
package unnamed;

public class HitResult {
    public Entity entityHit;
    /** Where the look ray hits, or null when it hits nothing. */
    public Vec3 hitVec;
    public int blockX, blockY, blockZ, sideHit;

    public boolean isBlock() {
        return hitVec != null && entityHit == null;
    }
}
