// Stand-in for the game's mobs (monsters and animals).
package unnamed;

public class MobEntity extends LivingEntity {
    public MobEntity(String name) {
        super(name);
    }
}
