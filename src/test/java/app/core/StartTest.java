package app.core;

import static app.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import app.modules2.BowHelper;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import unnamed.ChatMessage;
import unnamed.GuiScreen;

/** Jobs A1, A2, A4, A5, A6: the client started by the stand-in game on a fresh game folder. */
class StartTest {
    @BeforeAll
    static void startGame() throws Exception {
        start("me 0.5 1 0.5\nfill stone -3 0 -3 3 0 3\nplayer Steve 0.5 1 6.5\n");
    }

    @Test
    void freshStartWritesTheDataFilesAndDrawsTheVersionLabel() throws Exception {
        for (String name : new String[] {"hacks.sigma", "colours.sigma", "values.sigma", "keybinds.sigma", "friends.sigma",
                "Windows/Hack Hub.sigma", "Windows/Values.sigma"})
            assertTrue(data(name).exists(), name);
        List<String> keybinds = Files.readAllLines(data("keybinds.sigma").toPath());
        assertTrue(keybinds.contains("fly bound to 19"), keybinds.toString());
        assertTrue(keybinds.contains("\"/vanish\" bound to 47"), keybinds.toString());
        assertEquals(19, ModuleRegistry.get("Fly").getKeyCode());
        // the label is drawn at the top left, over the plain sky colour
        int sky = pixel(400, 300);
        assertTrue(java.util.Arrays.stream(pixels(0, 0, 150, 14)).anyMatch(p -> p != sky));
    }

    @Test
    void aModuleKeyTogglesItButNotWhileAScreenIsOpen() throws Exception {
        Module fullBright = ModuleRegistry.get("FullBright");
        press("b");
        assertTrue(fullBright.isEnabled());
        ticks(3);
        assertTrue(game.gameSettings.gamma > 1F);
        press("b");
        assertFalse(fullBright.isEnabled());
        ticks(1);
        assertEquals(1F, game.gameSettings.gamma);

        game.displayGuiScreen(new GuiScreen());
        xdo("keydown", "b");
        xdo("keyup", "b");
        assertFalse(fullBright.isEnabled());
        game.displayGuiScreen(null);
    }

    @Test
    void aCommandBindingSendsItsCommand() throws Exception {
        int before = game.netHandler.sent.size();
        press("v");
        assertTrue(game.netHandler.sent.subList(before, game.netHandler.sent.size()).stream()
                .anyMatch(p -> p instanceof ChatMessage && ((ChatMessage) p).message.equals("/vanish")));
    }

    @Test
    void theCompassTurnsWithTheYaw() throws Exception {
        ModuleRegistry.get("Compass").setEnabled(true);
        int[] strip1 = compassStrip(0F), strip2 = compassStrip(90F), strip3 = compassStrip(180F), strip4 = compassStrip(360F);
        assertFalse(java.util.Arrays.equals(strip1, strip2));
        assertFalse(java.util.Arrays.equals(strip1, strip3));
        assertArrayEquals(strip1, strip4);
        ModuleRegistry.get("Compass").setEnabled(false);
        int[] none = compassStrip(0F);
        assertFalse(java.util.Arrays.equals(strip1, none));
    }

    private static int[] compassStrip(float yaw) {
        game.player.rotationYaw = game.player.prevRotationYaw = yaw;
        game.player.rotationYawHead = game.player.prevRotationYawHead = yaw;
        frames(1);
        return pixels(game.displayWidth / 4, 20, game.displayWidth / 2, 90);
    }

    @Test
    void bowHelperDrawsItsImage() {
        assertNotNull(HackOverlay.class.getResource("/BowHelper.png"));
        ModuleRegistry.getByClass(BowHelper.class).setEnabled(true);
        frames(2);
        ModuleRegistry.getByClass(BowHelper.class).setEnabled(false);
    }
}
