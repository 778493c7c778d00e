package app.modules2;

import static app.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import app.colours.ValueStorage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.*;

/** Job D, World: Steve ahead, a zombie to the right, a chest to the left, logs and dirt around; rain. */
class WorldModulesTest {
    static EntityPlayerSP p;

    @BeforeAll
    static void startGame() throws Exception {
        start("me 0.5 1 0.5\nrain 1\nfill stone -9 0 -9 9 0 20\nplayer Steve 0.5 1 6.5\nmob Zombie -2.5 1 6.5\nblock chest 3 1 6\n"
                + "block log 2 1 -2\nblock log -1 3 1\nblock dirt 1 1 -1\nslot 0 bow\ntab Player\n");
        p = game.player;
    }

    @BeforeEach
    void reset() {
        p.setPositionAndRotation(0.5, 1, 0.5, 0, 0);
        p.motionX = p.motionZ = 0;
        ticks(2);
        game.netHandler.sent.clear();
    }

    @AfterEach
    void off() {
        allOff();
    }

    @Test
    void weatherStopsTheRainAndDayKeepsTheTimeAt500() {
        on("Weather");
        on("Day");
        assertEquals(0F, game.world.rainStrength);
        assertEquals(500, game.world.worldTime);
    }

    @Test
    void nukerBreaksTheBlocksOfTheClickedKindAroundAndAllBlocksInCreative() {
        on("Nuker");
        game.playerController.clickBlock(2, 1, -2, 1);
        ticks(1);
        assertTrue(game.netHandler.sent.toString().contains("status=2 -1 3 1"));
        assertEquals(Set.of("log"), broken());

        game.playerController.creativeMode = true;
        game.playerController.clickBlock(2, 1, -2, 1);
        ticks(1);
        game.playerController.creativeMode = false;
        assertTrue(broken().containsAll(Set.of("log", "dirt", "stone")));
    }

    /** The kinds of the blocks that break packets were sent for. */
    static Set<String> broken() {
        Set<String> kinds = game.netHandler.sent.stream().filter(x -> x instanceof BlockAction a && a.status == 2)
                .map(x -> game.world.getBlock(((BlockAction) x).x, ((BlockAction) x).y, ((BlockAction) x).z).name).collect(Collectors.toSet());
        game.netHandler.sent.clear();
        return kinds;
    }

    @Test
    void noRenderRemovesTheOtherEntities() {
        List<Entity> all = new ArrayList<>(game.world.loadedEntities);
        on("NoRender");
        assertEquals(List.of(p), game.world.loadedEntities);
        game.world.loadedEntities.addAll(all.subList(1, all.size()));
        ticks(1);
        assertEquals(List.of(p), game.world.loadedEntities);
        assertEquals(all.size() - 1, NoRender.hiddenEntities.size());
        allOff();
        game.world.loadedEntities.clear();
        game.world.loadedEntities.addAll(all);
    }

    @Test
    void notifyLogsNewPlayers() {
        on("Notify");
        game.world.playerList.add(new PlayerListEntry("Herobrine"));
        ticks(1);
        game.world.playerList.remove(1);
        String last = game.ingameGUI.chatLines.get(game.ingameGUI.chatLines.size() - 1);
        assertTrue(last.contains("New player") && last.contains("Herobrine"), last);
    }

    @Test
    void drawingModulesDrawAroundWhatTheyShow() {
        game.world.loadedEntities.add(new Entity("Arrow")); // neither living nor an item
        Object[][] cases = {{"PlayerESP", 400, 215, 55, 125}, {"MobESP", 565, 215, 65, 125}, {"ChestESP", 220, 270, 75, 70},
                {"Tracers", 420, 240, 15, 45}, {"Spheres", 400, 215, 55, 125}, {"Trajectories", 420, 245, 15, 20}, {"Markers", 565, 215, 65, 125}};
        for (Object[] c : cases) {
            int x = (int) c[1], y = (int) c[2], w = (int) c[3], h = (int) c[4];
            int[] off = pixels(x, y, w, h);
            on((String) c[0]);
            int[] drawn = pixels(x, y, w, h);
            allOff();
            assertTrue(changed(off, drawn) > 10, (String) c[0]);
        }
        game.world.loadedEntities.removeIf(e -> e.getName().equals("Arrow"));
    }

    @Test
    void markersAreDrawnOnlyAtTheEntitiesInTheWorld() {
        p.rotationYaw = 180; // no entity in view
        ticks(1);
        int[] away = pixels(327, 140, 200, 200), zombieOff = pixels(565, 215, 65, 125);
        on("Markers");
        assertArrayEquals(away, pixels(327, 140, 200, 200));
        Entity zombie = game.world.loadedEntities.stream().filter(e -> e.getName().equals("Zombie")).findFirst().get();
        game.world.loadedEntities.remove(zombie);
        p.rotationYaw = 0;
        ticks(1);
        assertEquals(0, changed(zombieOff, pixels(565, 215, 65, 125)));
        game.world.loadedEntities.add(zombie);
    }

    @Test
    void spheresAreSizedBySphereSize() {
        int[] off = pixels(0, 200, 330, 160);
        on("Spheres");
        ValueStorage.sphereSize.setValue(1);
        assertArrayEquals(off, pixels(0, 200, 330, 160));
        ValueStorage.sphereSize.setValue(3);
        assertFalse(Arrays.equals(off, pixels(0, 200, 330, 160)));
    }

    /** Pixels that differ by more than 25 in a colour (PlayerESP's box round the player itself tints all a little). */
    static long changed(int[] a, int[] b) {
        int d = 25;
        return java.util.stream.IntStream.range(0, a.length).filter(i -> Math.abs((a[i] >> 16) - (b[i] >> 16)) > d
                || Math.abs((a[i] >> 8 & 255) - (b[i] >> 8 & 255)) > d || Math.abs((a[i] & 255) - (b[i] & 255)) > d).count();
    }

    @Test
    void breadcrumbDrawsATrailWhileMoving() {
        p.rotationPitch = 60;
        on("Breadcrumb");
        int[] still = pixels(330, 240, 200, 240);
        p.motionZ = -1;
        ticks(8);
        int[] trail = pixels(330, 240, 200, 240);
        for (int i = 0; i < 60; i++) {
            p.motionZ = -0.1;
            ticks(1);
        }
        assertTrue(Breadcrumb.positions.size() <= 55, "" + Breadcrumb.positions.size());
        allOff();
        int[] off = pixels(330, 240, 200, 240);
        assertTrue(Arrays.equals(still, off) && !Arrays.equals(trail, off));
    }
}
