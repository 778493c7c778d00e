// Stand-in for one name of the tab list.
package unnamed;

public class PlayerListEntry {
    public String name;

    public PlayerListEntry(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
