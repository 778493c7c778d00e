// Stand-in for the game's axis-aligned box: the space an entity or a block takes.
package unnamed;

public class AxisAlignedBox {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public AxisAlignedBox offset(double x, double y, double z) {
        return new AxisAlignedBox(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    /** The box stretched by a movement, so that it covers everything the move passes. */
    public AxisAlignedBox addCoord(double x, double y, double z) {
        return new AxisAlignedBox(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
                maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    public boolean intersects(AxisAlignedBox o) {
        return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
    }

    /** How far the moving box may go by d along an axis (0 x, 1 y, 2 z) before it touches this box. */
    public double clipOffset(AxisAlignedBox moving, double d, int axis) {
        double[] a = {minX, minY, minZ, maxX, maxY, maxZ};
        double[] b = {moving.minX, moving.minY, moving.minZ, moving.maxX, moving.maxY, moving.maxZ};
        for (int i = 0; i < 3; i++)
            if (i != axis && (b[i + 3] <= a[i] || b[i] >= a[i + 3]))
                return d;
        if (d > 0 && b[axis + 3] <= a[axis])
            return Math.min(d, a[axis] - b[axis + 3]);
        if (d < 0 && b[axis] >= a[axis + 3])
            return Math.max(d, a[axis + 3] - b[axis]);
        return d;
    }

    /** The part (0..1) of the way from one point along a direction at which the ray enters the box, or -1. */
    public double rayHit(Vec3 from, Vec3 dir) {
        double near = 0, far = 1;
        double[] o = {from.x(), from.y(), from.z()}, d = {dir.x(), dir.y(), dir.z()};
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (o[i] < lo[i] || o[i] > hi[i])
                    return -1;
                continue;
            }
            double t1 = (lo[i] - o[i]) / d[i], t2 = (hi[i] - o[i]) / d[i];
            near = Math.max(near, Math.min(t1, t2));
            far = Math.min(far, Math.max(t1, t2));
        }
        return near <= far ? near : -1;
    }
}
