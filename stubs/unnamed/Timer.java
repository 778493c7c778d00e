// Stand-in for the game's timer: 20 game ticks a second, and the part of a tick passed at a frame.
package unnamed;

public class Timer {
    public static final long TICK_MS = 50;
    public float renderPartialTicks;
    private long last = -1;

    /** The number of whole ticks due since the last call. */
    public int advance() {
        long now = System.nanoTime() / 1_000_000;
        if (last < 0)
            last = now - TICK_MS;
        int due = (int) Math.min(10, (now - last) / TICK_MS);
        last += due * TICK_MS;
        if (now - last > 10 * TICK_MS)
            last = now;
        renderPartialTicks = (now - last) / (float) TICK_MS;
        return due;
    }
}
