/*
 * Exercises the click GUI and the HUD windows in a world with a stone floor, a player 8 blocks
 * away, a zombie 10 blocks away, a player 150 blocks away and a stew in slot 3. Windows are looked
 * up by name in ClickHandler.windows. show enables a window's module, extends the window and draws
 * a frame; hide only disables the module. A window's screen position is getX() plus its x field,
 * so at and px follow a window even after it is dragged. All tests share one game, so each
 * disables what it showed.
 */
package app.colours;

import static app.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.Module;
import app.core.ModuleRegistry;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs B1-B12: the click GUI (Y) and the HUD windows, on a fresh game folder. */
class ClickGuiTest {
    @BeforeAll
    static void startGame() throws Exception {
        start("me 0.5 1 0.5\nfill stone -12 0 -12 12 0 12\nplayer Steve 0.5 1 8.5\nmob Zombie 10.5 1 0.5\nplayer Far 150.5 1 0.5\nslot 3 mushroom_stew\n");
    }

    static HudWindow win(String name) {
        // get() throws when no window has this name.
        return ClickHandler.windows.stream().filter(w -> w.getName().equals(name)).findFirst().get();
    }

    static HudWindow show(String name) {
        ModuleRegistry.get(name).setEnabled(true);
        win(name).setExtended(true);
        frames(1);
        return win(name);
    }

    static void hide(String name) {
        ModuleRegistry.get(name).setEnabled(false);
    }

    static void mv(int x, int y, String... then) throws Exception {
        xdo("mousemove", "--window", "%1", "" + x, "" + y);
        // Each extra word is an xdotool action such as click, mousedown or mouseup, sent for
        // button 1 after the move.
        for (String s : then)
            xdo(s, "1");
    }

    static void at(HudWindow w, int dx, int dy, String... then) throws Exception {
        mv(w.getX() + w.x + dx, w.getY() + w.y + dy, then);
    }

    static int[] px(HudWindow w, int dx, int dy, int width, int height) {
        return pixels(w.getX() + w.x + dx, w.getY() + w.y + dy, width, height);
    }

    static boolean has(int[] pixels, int rgb) {
        return Arrays.stream(pixels).anyMatch(p -> p == rgb);
    }

    static long colours(int[] pixels) {
        return Arrays.stream(pixels).distinct().count();
    }

    @Test
    void yOpensTheClickGuiEscapeClosesItAndOpenWindowsStayOnTheHud() throws Exception {
        press("y");
        assertTrue(game.currentScreen instanceof ClickHandler);
        press("Escape");
        assertNull(game.currentScreen);
        // The Info area is read while its module is on and again after hiding it, and the two
        // reads must differ, so an enabled window stays drawn on the HUD after the GUI closes.
        int[] on = px(show("Info"), 2, 14, 86, 40);
        hide("Info");
        assertFalse(Arrays.equals(on, px(win("Info"), 2, 14, 86, 40)));
    }

    @Test
    void hackHubRowsToggleTheWindowModules() throws Exception {
        HudWindow hub = win("Hack Hub"), radar = win("Radar");
        Module module = ModuleRegistry.get("Radar");
        // Hub rows are 11 pixels apart, starting 21 below the window top.
        int row = 21 + 11 * hub.modules.indexOf(module);
        int[] off = px(radar, 20, 2, 30, 8);
        press("y");
        // Point 84 on the title bar toggles extension; the second click at the end restores the
        // hub.
        at(hub, 84, 6, "click");
        assertTrue(hub.isExtended());
        at(hub, 45, row, "click");
        assertTrue(module.isEnabled());
        assertFalse(Arrays.equals(off, px(radar, 20, 2, 30, 8)));
        at(hub, 45, row, "click");
        assertFalse(module.isEnabled());
        assertArrayEquals(off, px(radar, 20, 2, 30, 8));
        at(hub, 84, 6, "click");
        press("Escape");
    }

    @Test
    void categoryRowsToggleTheirModuleAndChangeColour() throws Exception {
        HudWindow world = show("World");
        Module fullBright = (Module) world.modules.get(0);
        press("y");
        // The pointer is placed on the first row before either read, so any hover drawing is the
        // same in both.
        at(world, 45, 21);
        int[] off = px(world, 2, 17, 86, 10);
        xdo("click", "1");
        assertTrue(fullBright.isEnabled());
        assertFalse(Arrays.equals(off, px(world, 2, 17, 86, 10)));
        xdo("click", "1");
        assertFalse(fullBright.isEnabled());
        press("Escape");
        hide("World");
    }

    @Test
    void titleDragExtendAndPinAreSavedInTheWindowFile() throws Exception {
        HudWindow w = show("Enabled");
        int x = w.getX() + w.x, y = w.getY() + w.y;
        press("y");
        // Dragging from (x+10, y+6) to (x+50, y+206) must move the window by the same 40 and 200.
        mv(x + 10, y + 6, "mousedown");
        mv(x + 50, y + 206, "mouseup");
        assertEquals(x + 40, w.getX() + w.x);
        assertEquals(y + 200, w.getY() + w.y);
        // Point 84 on the title turns extension off and point 70 turns pinning on.
        at(w, 84, 6, "click");
        at(w, 70, 6, "click");
        assertFalse(w.isExtended());
        assertTrue(w.isPinned());
        press("Escape");
        List<String> saved = Files.readAllLines(data("Windows/Enabled.sigma").toPath());
        // The window file lists position, then the open, extended, pinned and visible flags, in
        // this order.
        assertEquals(List.of("xPos:" + (x + 40), "yPos:" + (y + 200), "isOpen:true", "isExtended:false", "isPinned:true",
                "isVisible:true"), saved);
        hide("Enabled");
    }

    @Test
    void valueSlidersSetTheValuesTheModulesUseAndAreSaved() throws Exception {
        HudWindow v = show("Values");
        Slider step = (Slider) v.sliders.get(6), soup = (Slider) v.sliders.get(7);
        float stepBefore = step.getSetting().getValue(), soupBefore = soup.getSetting().getValue();
        press("y");
        for (int i = 6; i < 8; i++) {
            Slider s = (Slider) v.sliders.get(i);
            // Sliders are 18 pixels apart, with row centres at 18 * i + 29. Each knob is grabbed
            // at its value and dragged 7 pixels right. That adds 7/8 to Step Height, one pixel per
            // 1/8, and 7/4 to AutoSoup HP, which is cut to a whole number, so 10 becomes 11.
            at(v, 5 + (int) s.value, 18 * i + 29, "mousedown");
            at(v, 12 + (int) s.value, 18 * i + 29, "mouseup");
        }
        press("Escape");
        float stepNow = stepBefore + 7 / 8F, soupNow = (int) (soupBefore + 7 / 4F);
        assertEquals(stepNow, ValueStorage.stepHeight.getValue(), 1E-4);
        assertEquals(soupNow, ValueStorage.autoSoupHp.getValue());
        Module stepModule = ModuleRegistry.get("Step");
        stepModule.setEnabled(true);
        // One tick lets Step apply the stored height to the player.
        ticks(1);
        assertEquals(stepNow, game.player.stepHeight, 1E-4);
        stepModule.setEnabled(false);
        List<String> saved = Files.readAllLines(data("values.sigma").toPath());
        assertTrue(saved.contains("Step Height:" + stepNow) && saved.contains("AutoSoup HP:" + soupNow), saved.toString());
        hide("Values");
    }

    @Test
    void colourSwatchesStepThroughThePresetsWrapAndAreSaved() throws Exception {
        HudWindow c = show("Colours");
        List<?> presets = ColourEntry.presetValues;
        int[] title = px(c, 55, 3, 5, 5);
        press("y");
        // Each click on the Inside swatch moves to the next preset. The 15th click lands on preset
        // 0 again and the 16th on preset 1, so the colours wrap.
        at(c, 80, 21, "click");
        assertEquals(presets.get(1), ColourSettings.insideColour);
        assertFalse(Arrays.equals(title, px(c, 55, 3, 5, 5)));
        for (int i = 2; i <= 15; i++)
            xdo("click", "1");
        assertEquals(presets.get(0), ColourSettings.insideColour);
        xdo("click", "1");
        assertEquals(presets.get(1), ColourSettings.insideColour);
        press("Escape");
        assertTrue(Files.readAllLines(data("colours.sigma").toPath()).contains("Inside:" + presets.get(1)));
        hide("Colours");
    }

    static int[][] lines(HudWindow info) {
        int[][] lines = new int[8][];
        for (int i = 0; i < 8; i++)
            lines[i] = px(info, 2, 12 * i + 17, 86, 11);
        return lines;
    }

    @Test
    void infoFollowsThePlayer() {
        HudWindow info = show("Info");
        int[][] before = lines(info);
        game.player.posX += 10;
        game.player.health -= 5;
        game.player.inventory.mainInventory[3] = null;
        int[][] after = lines(info);
        game.player.posX -= 10;
        hide("Info");
        for (int i = 0; i < 8; i++)
            assertEquals(i == 1 || i == 3 || i == 5, !Arrays.equals(before[i], after[i]), "line " + i);
    }

    @Test
    void enabledListsTheEnabledModulesButNotGuiOrWindows() {
        HudWindow en = show("Enabled");
        ModuleRegistry.get("Gui").setEnabled(true);
        // With only Gui newly enabled, the first row stays a single colour, so Gui is not listed.
        assertEquals(1, colours(px(en, 2, 17, 80, 10)));
        ModuleRegistry.get("FullBright").setEnabled(true);
        assertTrue(colours(px(en, 2, 17, 80, 10)) > 1);
        ModuleRegistry.get("FullBright").setEnabled(false);
        hide("Enabled");
    }

    @Test
    void manualArrowsChooseACategoryAndToggleItsModules() throws Exception {
        show("Manual");
        List<Module> movement = win("Movement").modules;
        for (String key : "Up Down Down Down Down Right Up Right".split(" "))
            press(key);
        assertTrue(movement.get(0).isEnabled());
        press("Right");
        assertFalse(movement.get(0).isEnabled());
        for (int i = 0; i < movement.size() + 2; i++)
            press("Down");
        press("Right");
        assertTrue(movement.get(movement.size() - 1).isEnabled());
        for (String key : "Right Left Up Right Right".split(" "))
            press(key);
        assertFalse(movement.stream().anyMatch(Module::isEnabled));
        assertTrue(win("World").modules.stream().anyMatch(m -> ((Module) m).isEnabled()));
        press("Right");
        press("Left");
        hide("Manual");
    }

    @Test
    void radarDrawsADotForEachOtherEntityWithin100Blocks() {
        HudWindow r = show("Radar");
        // Moving the window so its offset puts it at 555, 230 places the player's dot at 599, 299.
        // Two white dots appear near it for the entities in range, and none in the 7x7 block at
        // 522, 296.
        r.x = 555 - r.getX();
        r.y = 230 - r.getY();
        assertEquals(0, pixel(599, 299));
        assertTrue(has(pixels(598, 294, 3, 3), 0xFFFFFF));
        assertTrue(has(pixels(593, 298, 3, 3), 0xFFFFFF));
        assertFalse(has(pixels(522, 296, 7, 7), 0xFFFFFF));
        hide("Radar");
    }

    @Test
    void textRadarShowsEachOtherEntitysNameAndDistance() {
        HudWindow t = show("Text Radar");
        int[] steve = px(t, 3, 18, 80, 10);
        for (int i = 1; i < 5; i++)
            assertEquals(i < 4, has(px(t, 3, 6 + 12 * i, 80, 10), 0xFFFF00), "row " + i);
        // Moving entity 1 by 20 in z changes the first row, so distances are recomputed on every
        // frame.
        game.world.loadedEntities.get(1).posZ += 20;
        int[] moved = px(t, 3, 18, 80, 10);
        game.world.loadedEntities.get(1).posZ -= 20;
        hide("Text Radar");
        assertFalse(Arrays.equals(steve, moved));
    }

    @Test
    void youDrawsThePlayersModel() {
        int[] on = px(show("You"), 20, 20, 50, 95);
        hide("You");
        int[] off = px(win("You"), 20, 20, 50, 95);
        // Hidden, the area is a single colour; shown, the model gives more than three colours.
        assertEquals(1, colours(off));
        assertTrue(colours(on) > 3);
    }
}
