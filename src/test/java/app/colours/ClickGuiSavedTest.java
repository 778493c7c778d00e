package app.colours;

import static app.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.ModuleRegistry;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs B4-B6 at the next start: the saved window state, values and colours are read back. */
class ClickGuiSavedTest {
    @BeforeAll
    static void startGame() throws Exception {
        Path dir = Files.createTempDirectory("game"), sigma = dir.resolve("Sigma");
        Files.createDirectories(sigma.resolve("Windows"));
        Files.writeString(sigma.resolve("hacks.sigma"), "Values:true\r\nColours:true\r\n");
        Files.writeString(sigma.resolve("Windows/Values.sigma"), "xPos:500\r\nyPos:200\r\nisOpen:true\r\nisExtended:true\r\nisPinned:true\r\n");
        Files.writeString(sigma.resolve("Windows/Colours.sigma"), "xPos:650\r\nyPos:200\r\nisExtended:true\r\n");
        Files.writeString(sigma.resolve("values.sigma"), "Step Height:7.5\r\nAutoSoup HP:13.0\r\n");
        Files.writeString(sigma.resolve("colours.sigma"), "Inside:9869989\r\nBorders:-16777216\r\nText:65535\r\n");
        Files.writeString(dir.resolve("world.txt"), "me 0.5 1 0.5\nfill stone -3 0 -3 3 0 3\n");
        start(dir, dir.resolve("world.txt"));
    }

    @Test
    void windowsValuesAndColoursAreRestored() {
        frames(2);
        // the windows at their saved places, drawn in the saved Inside colour, the swatch showing it
        assertEquals(0x969AA5, pixel(555, 206));
        assertEquals(0x969AA5, pixel(730, 221));
        // Values is pinned and extended (both buttons lit), Colours only extended
        assertEquals(pixel(570, 206), pixel(584, 206));
        assertNotEquals(pixel(720, 206), pixel(734, 206));
        // the knobs of Step Height (7.5 of 10) and AutoSoup HP (13 of 20) where the values put them
        assertEquals(0, pixel(565, 337));
        assertEquals(0, pixel(557, 355));
        assertEquals(13F, ValueStorage.autoSoupHp.getValue());
        ModuleRegistry.get("Step").setEnabled(true);
        ticks(1);
        assertEquals(7.5F, game.player.stepHeight);
    }
}
