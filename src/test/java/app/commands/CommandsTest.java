/*
 * Starts a game whose Sigma folder already lists Alex as a friend and whose tab list holds Alice
 * and Bob, then runs console commands by pressing U, typing and pressing Return. run returns only
 * the chat lines added by that one command, with the red [Sigma] prefix stripped, after checking
 * that the console opened and closed. Tests share the game, its files and its bindings, and
 * closeTheConsole clears any screen a failed test leaves open.
 */
package app.commands;

import static app.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.Client;
import app.core.Module;
import app.core.ModuleRegistry;
import app.keybinds.KeybindManager;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.*;
import unnamed.ChatMessage;

/** Jobs C1-C9: the console opened with U, typed into through xdotool, and each command it runs. */
class CommandsTest {
    @BeforeAll
    static void startWithASavedFriend() throws Exception {
        Path dir = Files.createTempDirectory("game"), world = dir.resolve("world.txt");
        Files.createDirectories(dir.resolve("Sigma"));
        Files.writeString(dir.resolve("Sigma/friends.sigma"), "Alex\r\n");
        Files.writeString(world, "me 0.5 1 0.5\nfill stone -3 0 -3 3 0 3\ntab Alice\ntab Bob\n");
        start(dir, world);
    }

    @AfterEach
    void closeTheConsole() {
        game.displayGuiScreen(null);
    }

    static List<String> chat() {
        return game.ingameGUI.chatLines;
    }

    /** Opens the console with U, types the command, Enter; the chat lines said, without the prefix. */
    static List<String> run(String command) throws Exception {
        int lines = chat().size();
        press("u");
        assertInstanceOf(ChatScreen.class, game.currentScreen);
        xdo("type", "--delay", "30", command);
        press("Return");
        assertNull(game.currentScreen);
        // Taking the sublist from the count saved before opening leaves only the new lines; the
        // prefix removed is the colour-coded [Sigma] tag.
        return chat().subList(lines, chat().size()).stream().map(l -> l.replace("§4[Sigma]§c ", "")).toList();
    }

    static List<String> friendsFile() throws Exception {
        return Files.readAllLines(data("friends.sigma").toPath());
    }

    @Test
    void theConsoleTakesAllowedCharactersUpToAHundredAndEscapeClosesIt() throws Exception {
        int lines = chat().size(), packets = game.netHandler.sent.size();
        press("u");
        ChatScreen console = (ChatScreen) game.currentScreen;
        // x starts past the prompt, so an empty console shows one colour there.
        int x = 5 + game.fontRenderer.getStringWidth("Σ _");
        assertEquals(1, Arrays.stream(pixels(x, 467, 100, 10)).distinct().count());
        // The backtick and Tab add nothing to the text, so one BackSpace removes the x.
        xdo("type", "--delay", "30", "helpx`");
        press("Tab");
        press("BackSpace");
        assertEquals("help", console.text);
        assertTrue(Arrays.stream(pixels(x, 467, 100, 10)).distinct().count() > 1, "the typed text is drawn");
        // 120 letters are typed, but the text stops at 100 characters.
        for (int i = 0; i < 6; i++)
            xdo("type", "--delay", "30", "abcdefghijklmnopqrst");
        assertEquals(100, console.text.length());
        press("Escape");
        assertNull(game.currentScreen);
        // After Escape nothing was run, and an unknown command prints nothing and sends no packet.
        assertTrue(run("nosuch help").isEmpty());
        assertEquals(lines, chat().size());
        assertEquals(packets, game.netHandler.sent.size());
    }

    @Test
    void helpSaysEachCommand() throws Exception {
        List<String> said = run("help");
        assertEquals(CommandRegistry.commands.size(), said.size());
        assertTrue(said.containsAll(List.of("help - List all commands", "bind - Bind a key to a hack", "friend - Add and remove friends")));
    }

    @Test
    void bindSetsAndRemovesAModulesKey() throws Exception {
        Module fly = ModuleRegistry.get("Fly");
        List<String> said = run("bind fly g");
        assertTrue(said.contains("Fly bound to G") && KeybindManager.bindings.contains("Fly bound to G"), said.toString());
        // Key names are stored as LWJGL key codes, so G is saved as 34.
        assertTrue(Files.readAllLines(data("keybinds.sigma").toPath()).contains("Fly bound to 34"));
        press("g");
        assertTrue(fly.isEnabled());
        press("g");
        assertFalse(fly.isEnabled());

        // A key name that is not recognised gives the usage line and keeps the old key.
        assertTrue(run("bind fly qq").contains("Usage: \"bind <hack> <key>\" or \"bind <hack> remove\""));
        assertEquals(34, fly.getKeyCode());

        assertTrue(run("bind fly remove").contains("Removed the bind of Fly"));
        assertTrue(Files.readAllLines(data("keybinds.sigma").toPath()).contains("Fly bound to 0"));
        assertFalse(KeybindManager.bindings.contains("Fly bound to G"));
        press("g");
        assertFalse(fly.isEnabled());
    }

    @Test
    void bindlistSaysEachBindingThenHowToRemoveOne() throws Exception {
        List<String> said = run("bindlist");
        assertTrue(said.containsAll(List.of("Gui bound to Y", "\"/vanish\" bound to V")), said.toString());
        // The output has one line per binding plus the closing hint.
        assertEquals(KeybindManager.bindings.size() + 1, said.size());
        assertEquals("Use \"bind <hack> remove\" to remove a bind", said.get(said.size() - 1));
    }

    @Test
    void friendAddsDeletesListsAndClearsTheSavedList() throws Exception {
        assertEquals(List.of("Alex", "1 friend(s)"), run("friend list"));
        assertEquals(List.of("Added friend Steve"), run("friend add Steve"));
        // Names are matched without regard to case, and the reply echoes the case as typed.
        assertEquals(List.of("steve is already your friend"), run("friend add steve"));
        assertEquals(List.of("Alex", "Steve"), friendsFile());
        assertEquals(List.of("Removed alex from friends"), run("friend del alex"));
        assertEquals(List.of("Steve"), friendsFile());
        assertEquals(List.of("Usage: friend add <name>, friend del <name>, friend clear, friend list"), run("friend add"));
        assertEquals(List.of("Friends list cleared"), run("friend clear"));
        assertEquals(List.of(), friendsFile());
        assertFalse(Client.getFriends().isFriend("Steve"));
    }

    @Test
    void creditsInsultScrapeAndReload() throws Exception {
        List<String> credits = run("credits");
        assertEquals(List.of(Client.getName(), "Client Version: " + Client.getVersion()), credits.subList(0, 2));
        // The first two lines are the name and version, followed by three more lines.
        assertEquals(5, credits.size());

        int packets = game.netHandler.sent.size();
        assertTrue(run("insult").isEmpty());
        assertEquals(packets + 1, game.netHandler.sent.size());
        // insult says nothing locally but sends exactly one chat packet containing "you".
        assertTrue(((ChatMessage) game.netHandler.sent.get(packets)).message.matches("(?i).*you .+"));

        List<String> said = run("scrape");
        assertEquals(1, said.size());
        assertTrue(said.get(0).matches("Saved as Scraped\\d+\\.txt"), said.toString());
        // substring(9) drops the nine characters of "Saved as " to leave the file name; the file
        // holds the tab-list names.
        assertEquals(List.of("Alice", "Bob"), Files.readAllLines(data(said.get(0).substring(9)).toPath()));

        assertEquals(List.of("§cReloaded Renders"), run("reload"));
    }
}
