// Stand-in for the game's living entity (players and mobs).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LivingEntity extends Entity {
    public float health = 20F;
    public int hurtTime, hurtResistantTime;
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
}
