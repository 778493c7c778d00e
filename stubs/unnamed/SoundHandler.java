// Stand-in for the game's sound system: there is no audio here, so each sound played is recorded and
// printed as a [SOUND] line.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    public final List<String> played = new ArrayList<>();

    public void playSound(String name, float volume, float pitch) {
        played.add(name);
        System.out.println("[SOUND] " + name);
    }
}
