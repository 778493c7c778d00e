/*
 * Lists every loaded world entity except the player inside a HUD window, one line each, with its
 * name and its distance to the player; countEntities returns how many such lines there are.
 */
package app.colours;

import java.util.List;

import app.core.Client;
import app.keybinds.GuiDrawHelper;
import unnamed.Entity;
import unnamed.FontRenderer;

public class NameTagRenderer {

    HudWindow window;
    FontRenderer fontRenderer = Client.getRenderer().fontRenderer;
    public List<Entity> entities;

    public NameTagRenderer(HudWindow hudWindow) {
        window = hudWindow;
    }

    public void render() {
        entities = Client.getWorld().loadedEntities;
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i) != Client.getPlayer()) {
                int distance = (int)Client.getPlayer().getDistanceTo(entities.get(i));
                // Rows are placed by the list index, skipped player included, so the player's slot
                // leaves an empty 12-pixel row. The distance is cut to whole blocks, so 7.9 shows
                // as 7.
                GuiDrawHelper.drawString(entities.get(i).getName() + "§c§l:" + distance +"§e",  this.window.getPaddingX() + window.x + 3, this.window.getPaddingY() + window.y + 6 + i * 12, 16776960, 0.8F);
            }
        }
    }

    public static int countEntities(){
        int i = 0;

        for (Object o : Client.getWorld().loadedEntities) {
            if (o != Client.getPlayer()){
                i++;
            }
        }

        return i;
    }



}
