// Stand-in for the game's client world: its entities, blocks, time, weather and tab list.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorldClient {
    public final List<Entity> loadedEntities = new ArrayList<>(), entities = loadedEntities, loadedEntityList = loadedEntities;
    /** Lightning and the like. */
    public final List<Entity> weatherEffects = new ArrayList<>();
    public final List<PlayerListEntry> playerList = new ArrayList<>();
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    public long worldTime;
    public float rainStrength;

    public void spawnEntity(Entity entity) {
        entity.world = this;
        loadedEntities.add(entity);
    }

    public void removeEntity(Entity entity) {
        loadedEntities.remove(entity);
    }

    public void removeEntities(Collection<?> gone) {
        loadedEntities.removeAll(gone);
    }

    public List<Entity> getLoadedEntities() {
        return loadedEntities;
    }

    public Block getBlock(int x, int y, int z) {
        return blocks.getOrDefault(new BlockPos(x, y, z), BlockType.AIR);
    }

    public void setBlock(int x, int y, int z, Block block) {
        if (block == BlockType.AIR)
            blocks.remove(new BlockPos(x, y, z));
        else
            blocks.put(new BlockPos(x, y, z), block);
    }

    public void setWorldTime(long time) {
        worldTime = time;
    }

    public void setRainStrength(float strength) {
        rainStrength = strength;
    }

    /** Leaves the server: the quitting packet is sent. */
    public void disconnect() {
        GameClient.getInstance().netHandler.sendPacket(new DisconnectPacket("Quitting"));
    }

    /** The boxes of the solid blocks that reach into the box. */
    public List<AxisAlignedBox> getCollidingBoxes(AxisAlignedBox box) {
        List<AxisAlignedBox> found = new ArrayList<>();
        for (Map.Entry<BlockPos, Block> entry : blocks.entrySet()) {
            BlockPos p = entry.getKey();
            AxisAlignedBox cell = new AxisAlignedBox(p.x(), p.y(), p.z(), p.x() + 1, p.y() + 1, p.z() + 1);
            if (entry.getValue().solid && cell.intersects(box))
                found.add(cell);
        }
        return found;
    }

    /** One game tick of the world: the time goes on, every entity but the local player and the view ticks, the dead go. */
    public void updateEntities() {
        worldTime++;
        GameClient game = GameClient.getInstance();
        for (Entity entity : new ArrayList<>(loadedEntities))
            if (entity != game.player && entity != game.viewEntity)
                entity.onUpdate();
        loadedEntities.removeIf(entity -> entity.isDead && entity != game.player);
    }
}
