/*
 * Drives the menu screens behind Escape in a running game with xdotool mouse clicks and typed
 * keys, then checks game state, saved files and drawn pixels. startGame runs once for the class.
 * It starts a LoginServer on a free port with one account and points the login and lookup
 * addresses at it through system properties. It also copies standard output into a buffer before
 * starting the game. Tests click fixed window coordinates, so they depend on the screen layout.
 * closeScreens resets the open screen after each test, but files in the game folder and keybind
 * state carry over between tests.
 */
package alt.screen;

import static app.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.Module;
import app.core.ModuleRegistry;
import app.gui.keybind.KeybindEditScreen;
import app.gui.keybind.KeybindImportScreen;
import app.gui.keybind.KeybindManagerScreen;
import app.keybinds.KeybindManager;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.*;
import org.lwjgl.input.Keyboard;
import unnamed.ChatMessage;
import unnamed.LoginServer;

/** Jobs E1-E8 and the keybind import: the screens behind Escape, driven with the mouse and keys. */
class ScreensTest {
    /**
     * This buffer collects every byte printed once startGame swaps standard output, so the browser
     * test can search it for the Opening lines.
     */
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeAll
    static void startGame() throws Exception {
        Path accounts = Files.writeString(Files.createTempFile("accounts", ".txt"), "alice:secret\n");
        // Port 0 lets the server choose a free port; the chosen port is read back to build the
        // address the login screens call.
        System.setProperty("login.address", "http://127.0.0.1:" + LoginServer.start(0, accounts.toFile()).getAddress().getPort() + "/");
        // The lookup test only checks that this prefix followed by the typed name is printed.
        System.setProperty("lookup.address", "http://lookup.test/p/");
        // The real console is kept so that each byte still reaches it as well as the buffer.
        PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) {
                out.write(b);
                console.write(b);
            }
        }, true));
        start("me 0.5 1 0.5\n");
    }

    @AfterEach
    void closeScreens() {
        // Clearing whatever screen a test left open makes the next test's first Escape open the
        // game menu.
        game.displayGuiScreen(null);
    }

    static void click(int x, int y) throws Exception {
        // %1 is the window found by xdo's search, and button 1 is the left button.
        xdo("mousemove", "--window", "%1", "" + x, "" + y, "click", "1");
    }

    /**
     * Focuses the text field at column 427, half of the 854-pixel width, on row fieldY, then types
     * with 30 ms between keys.
     */
    static void type(int fieldY, String text) throws Exception {
        click(427, fieldY);
        xdo("type", "--delay", "30", text);
    }

    /** Clicks a Swing pop-up's button (x from its left, 64 down) once the pop-up shows. */
    static void answer(String title, int x) {
        // Runs in the background, started before the click that opens the pop-up, because search
        // --sync waits until a visible window with the title appears; then it clicks (x, 64)
        // inside it after half a second. Errors are ignored, so a pop-up that never shows only
        // surfaces through a later assertion.
        new Thread(() -> {
            try {
                new ProcessBuilder("xdotool", "search", "--sync", "--onlyvisible", "--name", title, "sleep", "0.5",
                        "mousemove", "--window", "%1", "" + x, "64", "click", "1").start().waitFor();
            } catch (Exception e) {
            }
        }).start();
    }

    /** The width of what is drawn in the 10 rows from y, as for a line of text. */
    static int drawnWidth(int y) {
        // The strip is the full width; p[853] is the rightmost pixel of the top row and serves as
        // the background colour.
        int[] p = pixels(0, y, 854, 10);
        int min = 854, max = -1;
        for (int i = 0; i < p.length; i++)
            if (p[i] != p[853]) {
                // i % 854 turns the row-major index into a column, so min and max are the leftmost
                // and rightmost differing columns over all ten rows; with nothing drawn the result
                // is -1 - 854 = -855.
                min = Math.min(min, i % 854);
                max = Math.max(max, i % 854);
            }
        return max - min;
    }

    static boolean sent(String message) {
        // True when any packet the net handler recorded as sent is a chat message with exactly
        // this text.
        return game.netHandler.sent.stream().anyMatch(p -> p instanceof ChatMessage && ((ChatMessage) p).message.equals(message));
    }

    @Test
    void escapeOpensTheGameMenuWithItsButtonsAndBackClosesIt() throws Exception {
        press("Escape");
        assertInstanceOf(GuiMainMenu.class, game.currentScreen);
        // This moves the pointer to the top right so it rests away from the buttons before their
        // colour is sampled.
        xdo("mousemove", "--window", "%1", "700", "20");
        // Button rows are 48 pixels apart from 144 to 432, seven in all, and each is sampled 3
        // pixels into the row.
        for (int y = 144; y <= 432; y += 48)
            assertEquals(0x606060, pixel(90, y + 3), "button at " + y);
        // The title is drawn at double scale, so its width is twice the font width, within 4
        // pixels.
        assertEquals(2 * game.fontRenderer.getStringWidth("All Sigma Options"), drawnWidth(72), 4);
        for (int line = 7; line <= 17; line++) // credits, then the system lines
            assertEquals(line == 12 ? 1 : 2, Arrays.stream(pixels(342, line * 24 + 20, 300, 10)).distinct().count(), "line " + line);
        // Menu buttons are clicked 10 below their row: 154 donate, 202 lookup, 250 keybinds, 298
        // proxy, 346 direct login, 394 accounts and 442 back.
        click(100, 442);
        assertNull(game.currentScreen);
    }

    @Test
    void accountManagerListsAddsAndLogsInWithTheSelectedAccount() throws Exception {
        // The account file is written before the menu opens, so the manager lists alice as its
        // first row.
        Files.writeString(data("alts.sigma").toPath(), "alice:secret\n");
        press("Escape");
        click(100, 394);
        // This adds an account named bob with no password, which is saved as "bob:" after alice.
        click(340, 414);
        xdo("type", "bob");
        click(323, 442);
        assertEquals(List.of("alice:secret", "bob:"), Files.readAllLines(data("alts.sigma").toPath()));
        // Selects the first list row at y 42, which is alice, then logs in with it; a 32-character
        // session id shows the login server accepted the stored password.
        click(427, 42);
        click(427, 442);
        assertEquals("alice", game.session.username);
        assertEquals(32, game.session.sessionId.length());
        click(531, 442);
        assertInstanceOf(GuiMainMenu.class, game.currentScreen);
    }

    @Test
    void directLoginGivesAnOfflineOrTheServersSession() throws Exception {
        press("Escape");
        click(100, 346);
        // A name with an empty password gives an offline session whose id is empty.
        type(86, "steve");
        click(427, 238);
        assertInstanceOf(GuiMainMenu.class, game.currentScreen);
        assertEquals("steve", game.session.username);
        assertEquals("", game.session.sessionId);
        click(100, 346);
        // With alice's password, the session comes from the server and its id has 32 characters.
        type(86, "alice");
        type(126, "secret");
        click(427, 238);
        assertInstanceOf(GuiMainMenu.class, game.currentScreen);
        assertEquals("alice", game.session.username);
        assertEquals(32, game.session.sessionId.length());
        click(100, 346);
        // The button at 262, 24 below login, returns to the menu without logging in.
        click(427, 262);
        assertInstanceOf(GuiMainMenu.class, game.currentScreen);
    }

    @Test
    void aWrongPasswordShowsLoginFailedWithTheServersLine() throws Exception {
        press("Escape");
        click(100, 346);
        type(86, "alice");
        type(126, "wrong");
        click(427, 238);
        assertInstanceOf(LoginScreen.class, game.currentScreen);
        // A rejected login keeps the login screen open, and the failure line joined with the
        // server's reason is drawn at normal scale, within 3 pixels.
        assertEquals(game.fontRenderer.getStringWidth("Login Failed:Bad login"), drawnWidth(204), 3);
    }

    @Test
    void proxySettingsSetAndResetTheSocksProxy() throws Exception {
        press("Escape");
        click(100, 298);
        // The field takes host:port. Row 238 applies it, 262 resets it and 286 goes back.
        type(86, "127.0.0.1:9050");
        click(427, 238);
        InetSocketAddress proxy = (InetSocketAddress) game.getProxy().address();
        assertEquals("127.0.0.1", proxy.getHostString());
        assertEquals(9050, proxy.getPort());
        // The status line at y 56 shows the proxy address's toString.
        assertEquals(game.fontRenderer.getStringWidth("Current Proxy: " + proxy), drawnWidth(56), 3);
        click(427, 262);
        assertNull(game.getProxy().address());
        click(427, 286);
        assertInstanceOf(GuiMainMenu.class, game.currentScreen);
    }

    @Test
    void aProxyWithoutAPortTakesTheDefaultOneAndWithoutAColonGivesNone() throws Exception {
        press("Escape");
        click(100, 298);
        type(86, "127.0.0.1:9050");
        click(427, 238);
        click(427, 86);
        xdo("key", "BackSpace", "BackSpace", "BackSpace", "BackSpace");
        click(427, 238);
        assertEquals(1080, ((InetSocketAddress) game.getProxy().address()).getPort());
        click(427, 86);
        // One more backspace removes the colon, and then no proxy is set.
        xdo("key", "BackSpace");
        click(427, 238);
        assertNull(game.getProxy().address());
        assertEquals(game.fontRenderer.getStringWidth("Current Proxy: None"), drawnWidth(56), 3);
    }

    @Test
    void keybindManagerDeletesAfterAskingAndRefreshReadsTheFile() throws Exception {
        Module fly = ModuleRegistry.get("Fly");
        press("Escape");
        click(100, 250);
        assertInstanceOf(KeybindManagerScreen.class, game.currentScreen);
        // List rows are 24 pixels apart from y 42, so the Fly row is found by its index in the
        // bindings list.
        click(427, 42 + 24 * KeybindManager.bindings.indexOf("Fly bound to R"));
        // The confirm pop-up's title is a single space, and its button at x 169 is clicked once
        // the delete button below opens it.
        answer("^ $", 169);
        click(388, 462);
        assertEquals(0, fly.keyCode);
        assertFalse(KeybindManager.bindings.contains("Fly bound to R"));
        // Deleting a binding keeps a line for Fly in the file, with key 0.
        assertTrue(Files.readAllLines(data("keybinds.sigma").toPath()).contains("Fly bound to 0"));

        // The appended line uses keycode 19, which the refresh reads back as R; the Message pop-up
        // it shows is dismissed at x 130.
        Files.writeString(data("keybinds.sigma").toPath(), "Fly bound to 19\n", StandardOpenOption.APPEND);
        answer("^Message$", 130);
        click(466, 462);
        assertEquals(Keyboard.KEY_R, fly.keyCode);
        assertTrue(KeybindManager.bindings.contains("Fly bound to R"));
        click(544, 462);
        assertInstanceOf(GuiMainMenu.class, game.currentScreen);
    }

    @Test
    void keybindEditAddsACommandOrAModuleBindThatWorksAtOnce() throws Exception {
        Module day = ModuleRegistry.get("Day");
        press("Escape");
        click(100, 250);
        // Opening the edit screen and leaving through 262 must not add a binding.
        int binds = KeybindManager.bindings.size();
        click(308, 462);
        click(427, 262);
        assertEquals(binds, KeybindManager.bindings.size());
        click(308, 462);
        type(86, "j");
        // Key j and command /hello are saved with key code 36.
        type(126, "/hello");
        click(427, 238);
        assertInstanceOf(KeybindManagerScreen.class, game.currentScreen);
        assertTrue(Files.readAllLines(data("keybinds.sigma").toPath()).contains("\"/hello\" bound to 36"));

        click(308, 462);
        // The button at 286 of the edit screen leads on, and the row at 160 opens a module list
        // (an AltManagerScreen) whose row for Day is chosen by its module index.
        click(427, 286);
        click(427, 160);
        assertInstanceOf(AltManagerScreen.class, game.currentScreen);
        click(427, 42 + 24 * ModuleRegistry.modules.indexOf(day));
        click(323, 438);
        type(86, "h");
        click(427, 238);
        assertEquals(Keyboard.KEY_H, day.keyCode);
        assertTrue(KeybindManager.bindings.contains("Day bound to H"));

        // With no screen open, j sends the command as chat and h toggles Day, each taking effect
        // without a restart.
        game.displayGuiScreen(null);
        press("j");
        assertTrue(sent("/hello"));
        press("h");
        assertTrue(day.isEnabled());
        press("h");
        assertFalse(day.isEnabled());

        // editing an entry starts from its command and key and replaces it
        KeybindManagerScreen manager = new KeybindManagerScreen(null);
        int index = KeybindManager.bindings.indexOf("\"/hello\" bound to J"), size = KeybindManager.bindings.size();
        game.displayGuiScreen(new KeybindEditScreen(manager, index));
        type(126, "2");
        click(427, 238);
        assertSame(manager, game.currentScreen);
        assertEquals("\"/hello2\" bound to J", KeybindManager.bindings.get(index));
        assertEquals(size, KeybindManager.bindings.size());
        game.displayGuiScreen(null);
        press("j");
        assertTrue(sent("/hello2"));
    }

    @Test
    void keybindImportIsReachedByItsButtonAndPutsTheLinesInForce() throws Exception {
        Module glide = ModuleRegistry.get("Glide");
        // The import file uses key names; after the import the saved file stores key codes, 34 for
        // G and 24 for O.
        Files.writeString(data("import.txt").toPath(), "\"/hi\" bound to G\nGlide bound to O\n");
        press("Escape");
        click(100, 250);
        KeybindManagerScreen manager = (KeybindManagerScreen) game.currentScreen;
        click(427, 42);
        // A list row is selected before the import button at x 624 is clicked.
        click(624, 462);
        assertInstanceOf(KeybindImportScreen.class, game.currentScreen);
        type(86, "import.txt");
        click(427, 238);
        // A successful import returns to the same manager instance.
        assertSame(manager, game.currentScreen);
        assertTrue(KeybindManager.bindings.containsAll(List.of("\"/hi\" bound to G", "Glide bound to O")));
        List<String> saved = Files.readAllLines(data("keybinds.sigma").toPath());
        assertTrue(saved.contains("\"/hi\" bound to 34") && saved.contains("Glide bound to 24"), saved.toString());
        game.displayGuiScreen(null);
        press("g");
        assertTrue(sent("/hi"));
        press("o");
        assertTrue(glide.isEnabled());
        press("o");
        assertFalse(glide.isEnabled());
    }

    @Test
    void repLookupAndDonateHandTheirPagesToTheBrowser() throws Exception {
        press("Escape");
        // The lookup screen takes a name; row 238 submits Notch and row 262 returns to the menu.
        click(100, 202);
        type(86, "Notch");
        click(427, 238);
        click(427, 262);
        assertInstanceOf(GuiMainMenu.class, game.currentScreen);
        click(100, 154);
        // The lookup page is the lookup.address prefix followed by the typed name, as printed to
        // the captured output.
        assertTrue(out.toString().contains("Opening http://lookup.test/p/Notch\n"), out.toString());
        assertTrue(out.toString().contains("Opening https://www.paypal.com/"));
    }
}
