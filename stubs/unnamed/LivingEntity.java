// Stand-in for the game's living entity (players and mobs).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LivingEntity extends Entity {
    public float health = 20F;
    public int hurtTime, hurtResistantTime;
    public boolean invulnerable;
    /** The movement asked this tick: forward (+) or back (-), left (+) or right (-). */
    public float moveForward, moveStrafing;
    public final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<>();

    public LivingEntity(String name) {
        super(name);
    }

    public float getHealth() {
        return health;
    }

    public void addPotionEffect(PotionEffect effect) {
        activePotions.put(effect.id, effect);
    }

    public void removePotionEffect(int id) {
        activePotions.remove(id);
    }

    public boolean isPotionActive(int id) {
        return activePotions.containsKey(id);
    }

    /** The level of an active effect (1 for the first level), or 0. */
    public int getPotionLevel(int id) {
        PotionEffect effect = activePotions.get(id);
        return effect == null ? 0 : effect.amplifier + 1;
    }

    /** Takes damage unless invulnerable or still recovering from the last hit; it dies at no health. */
    public boolean attackEntityFrom(float amount) {
        if (invulnerable || isDead || hurtResistantTime > 10)
            return false;
        health = Math.max(0F, health - amount);
        hurtTime = 10;
        hurtResistantTime = 20;
        isDead = health <= 0F;
        return true;
    }

    @Override
    protected void fall(float distance) {
        if (distance > 3F)
            attackEntityFrom(distance - 3F);
    }

    /** Whether nothing solid is between the eyes of this entity and the other's. */
    public boolean canSee(Entity other) {
        double x = posX, y = posY + getEyeHeight(), z = posZ;
        double dx = other.posX - x, dy = other.posY + other.getEyeHeight() - y, dz = other.posZ - z;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 10);
        for (int i = 1; i < steps; i++) {
            double f = i / (double) steps;
            if (world.getBlock(MathHelper.floor(x + dx * f), MathHelper.floor(y + dy * f), MathHelper.floor(z + dz * f)).solid)
                return false;
        }
        return true;
    }

    /** One tick: hurt timers count down and potion effects wear off. */
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (hurtTime > 0)
            hurtTime--;
        if (hurtResistantTime > 0)
            hurtResistantTime--;
        activePotions.values().removeIf(effect -> --effect.duration <= 0);
    }
}
