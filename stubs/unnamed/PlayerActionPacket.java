// Stand-in for the game's animation packet (1: the player swings the arm).
package unnamed;

public class PlayerActionPacket extends Packet {
    public final int entityId, animation;

    public PlayerActionPacket(Entity entity, int animation) {
        this.entityId = entity.getEntityId();
        this.animation = animation;
    }

    @Override
    public String toString() {
        return "PlayerActionPacket entity=" + entityId + " animation=" + animation;
    }
}
