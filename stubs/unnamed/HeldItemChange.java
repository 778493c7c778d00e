// Stand-in for the game's packet that names the selected hotbar slot.
package unnamed;

public class HeldItemChange extends Packet {
    public final int slot;

    public HeldItemChange(int slot) {
        this.slot = slot;
    }

    @Override
    public String toString() {
        return "HeldItemChange slot=" + slot;
    }
}
