// Stand-in for the game's local player, the one the keyboard and mouse drive.
package unnamed;

public class EntityPlayerSP extends EntityPlayer {
    public final NetHandler sendQueue;

    public EntityPlayerSP(GameClient game, WorldClient world, Session session, Object stats, NetHandler netHandler) {
        super(session == null ? "Player" : session.username);
        this.world = world;
        this.sendQueue = netHandler != null ? netHandler : game.netHandler;
    }
}
