// Stand-in for the game's client world: its entities and blocks.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WorldClient {
    public final List<Entity> loadedEntities = new ArrayList<>();

    public void spawnEntity(Entity entity) {
        entity.world = this;
        loadedEntities.add(entity);
    }

    public void removeEntity(Entity entity) {
        loadedEntities.remove(entity);
    }
}
