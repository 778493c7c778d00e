// Stand-in for the game's player entity (the other players of the world and the local player).
package unnamed;

public class EntityPlayer extends LivingEntity {
    public EntityPlayer(String name) {
        super(name);
    }
}
