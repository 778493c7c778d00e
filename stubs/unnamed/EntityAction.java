// Stand-in for the game's packet of an entity's action (1 start sneaking, 2 stop sneaking, ...).
package unnamed;

public class EntityAction extends Packet {
    public final int entityId, action;

    public EntityAction(Entity entity, int action) {
        this.entityId = entity.getEntityId();
        this.action = action;
    }

    @Override
    public String toString() {
        return "EntityAction entity=" + entityId + " action=" + action;
    }
}
