// Stand-in for a potion effect on a living entity (1 speed, 2 slowness, 3 haste, 4 mining fatigue,
// 8 jump boost, 16 night vision ...): it lasts its duration in ticks.
package unnamed;

public class PotionEffect {
    public final int id, amplifier;
    public int duration;
    public final boolean ambient;

    public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
    }

    public PotionEffect(int id, int duration, int amplifier) {
        this(id, duration, amplifier, false);
    }

    @Override
    public String toString() {
        return "effect " + id + " level " + (amplifier + 1) + " for " + duration + " ticks";
    }
}
