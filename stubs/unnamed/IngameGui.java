// Stand-in for the game's in-game GUI: it draws the chat lines over the world every frame.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IngameGui extends Gui {
    protected final GameClient mc;
    public final List<String> chatLines = new ArrayList<>();

    public IngameGui(GameClient mc) {
        this.mc = mc;
    }

    public void renderGameOverlay(float partialTicks, boolean hasScreen, int width, int height) {
        int y = height - 48;
        for (int i = chatLines.size() - 1; i >= 0 && i >= chatLines.size() - 10; i--, y -= 9) {
            drawRect(2, y - 1, 322, y + 8, 0x80000000);
            mc.fontRenderer.drawStringWithShadow(chatLines.get(i), 4, y, 0xFFFFFF);
        }
    }

    public void addChatLine(String line) {
        chatLines.add(line);
        System.out.println("[CHAT] " + line);
    }
}
