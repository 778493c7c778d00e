/*
 * Draws a top-down radar in a HUD window: a background and border at a fixed offset from the
 * padded origin, the player's dot at that point, and a dot for each other loaded entity placed by
 * its rounded X/Z offset from the player. Building a RadarOverlay draws it at once; gameClient is
 * read only once, when the class loads.
 */
package app.colours;

import java.util.List;

import app.core.Client;
import unnamed.Entity;
import unnamed.GameClient;

public class RadarOverlay {

    public static GameClient gameClient = Client.getGameClient();

    public RadarOverlay(HudWindow window) {
        render(window);
    }

    public static void render(HudWindow window){
        RenderUtils.drawRect(window.x + window.getPaddingX() + 45,window.y + window.getPaddingY() + 70,55.0,900000000);
        RenderUtils.drawBorder(window.x + window.getPaddingX() + 45,window.y + window.getPaddingY() + 70,55.0,-16777216);
        RenderUtils.drawEntityDot(Client.getPlayer(), window.x + window.getPaddingX() + 45, window.y + window.getPaddingY() + 70, -16777216);

        List<Entity> list =  gameClient.world.loadedEntities;

        for (int i = 0; i < list.size(); i++) {
            Entity entity = list.get(i);
            int xPos = (int) Math.round(gameClient.player.posX);
            int yPos = (int) Math.round(gameClient.player.posZ);
            int xPosE = (int) Math.round(entity.posX);
            int yPosE = (int) Math.round(entity.posZ);
            // The offset is player minus entity, so an entity 100 blocks toward +X gives -100 and
            // its dot lands 50 pixels left of centre. Halving uses integer division, so -3 becomes
            // -1.
            int xO = (xPos - xPosE);
            int yO = (yPos - yPosE);
            // only entities within 100 blocks on both axes are drawn
            if (xO <= 100 && yO <= 100) {
                if (xO >= -100 && yO >= -100) {
                    if (entity != gameClient.player) {
                        if (entity instanceof Entity) {
                            RenderUtils.drawEntityDot(entity, xO / 2 + (window.x + window.getPaddingX() + 45), yO / 2 + (window.y + window.getPaddingY() + 70), 16777215);
                        }
                    }
                }
            }
        }
    }
}
