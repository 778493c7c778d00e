// Stand-in for the game's packet of a click on an inventory slot (mode 0 pick up or put down, 1 shift-click).
package unnamed;

public class WindowClick extends Packet {
    public final int windowId, slot, button, mode;

    public WindowClick(int windowId, int slot, int button, int mode) {
        this.windowId = windowId;
        this.slot = slot;
        this.button = button;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "WindowClick window=" + windowId + " slot=" + slot + " button=" + button + " mode=" + mode;
    }
}
