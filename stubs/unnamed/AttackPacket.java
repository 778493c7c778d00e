// Stand-in for the game's packet that attacks an entity.
package unnamed;

public class AttackPacket extends Packet {
    public final int targetId;
    public final String targetName;

    public AttackPacket(Entity target) {
        this.targetId = target.getEntityId();
        this.targetName = target.getName();
    }

    @Override
    public String toString() {
        return "AttackPacket target=" + targetId + " " + targetName;
    }
}
