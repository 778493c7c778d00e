package app.core;

import static app.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job A3 and the second start: the data folder of an earlier start is read back. */
class SavedStateTest {
    @BeforeAll
    static void startOnAnEarlierGameFolder() throws Exception {
        Path dir = Files.createTempDirectory("game"), sigma = dir.resolve("Sigma");
        Files.createDirectories(sigma);
        Files.writeString(sigma.resolve("hacks.sigma"), "Sprint:true\r\nGlide:TRUE\r\nDay:false\r\nnot a module line\r\n");
        Files.writeString(sigma.resolve("keybinds.sigma"), "fly bound to 33\r\n\"/spawn\" bound to 34\r\n");
        Path world = dir.resolve("world.txt");
        Files.writeString(world, "me 0.5 1 0.5\nfill stone -3 0 -3 3 0 3\n");
        start(dir, world);
    }

    @Test
    void enabledModulesComeBackAndStatesAreSavedAsNameAndFlag() throws Exception {
        assertTrue(ModuleRegistry.get("Sprint").isEnabled());
        assertTrue(ModuleRegistry.get("Glide").isEnabled());
        assertFalse(ModuleRegistry.get("Day").isEnabled());
        ModuleRegistry.get("Day").toggle();
        new ModuleSaver().run();
        List<String> lines = Files.readAllLines(data("hacks.sigma").toPath());
        assertTrue(lines.containsAll(List.of("Sprint:true", "Glide:true", "Day:true", "Fly:false")), lines.toString());
        assertEquals(ModuleRegistry.modules.size(), lines.size());
        ModuleRegistry.get("Day").toggle();
    }

    @Test
    void savedKeybindsAreInForce() throws Exception {
        assertEquals(33, ModuleRegistry.get("Fly").getKeyCode());
        assertTrue(app.keybinds.KeybindManager.bindings.contains("\"/spawn\" bound to G"));
        press("f");
        assertTrue(ModuleRegistry.get("Fly").isEnabled());
        press("f");
        assertFalse(ModuleRegistry.get("Fly").isEnabled());
    }
}
