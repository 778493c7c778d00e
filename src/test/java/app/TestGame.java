package app;

import app.core.Module;
import app.core.ModuleRegistry;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;
import java.nio.file.Path;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.BufferUtils;
import java.nio.ByteBuffer;
import unnamed.GameClient;

/** Starts the stand-in game with the client once per test class (one JVM each) and drives it. */
public final class TestGame {
    private static final List<Module> used = new ArrayList<>();
    public static GameClient game;
    public static Path dir;

    private TestGame() {
    }

    /** The game started on a fresh game folder with the given world file text. */
    public static GameClient start(String world) throws Exception {
        dir = Files.createTempDirectory("game");
        Path worldFile = dir.resolve("world.txt");
        Files.writeString(worldFile, world);
        return start(dir, worldFile);
    }

    public static GameClient start(Path gameDir, Path worldFile) throws Exception {
        dir = gameDir;
        new ProcessBuilder("xset", "r", "off").inheritIO().start().waitFor(); // no key repeat while a test holds a key
        game = GameClient.start("--gameDir", gameDir.toString(), worldFile.toString());
        frames(1);
        return game;
    }

    public static File data(String name) {
        return new File(dir.toFile(), "Sigma/" + name);
    }

    public static void frames(int n) {
        for (int i = 0; i < n; i++)
            game.runFrame();
    }

    /** n game ticks, each followed by a frame so that the client's per-tick hooks run. */
    public static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            game.runTick();
            game.runFrame();
        }
    }

    /** Enables a module for the running test (see allOff) and lets a tick pass. */
    public static Module on(String name) {
        Module m = ModuleRegistry.get(name);
        m.setEnabled(true);
        used.add(m);
        ticks(1);
        return m;
    }

    /** Disables every module that on() enabled. */
    public static void allOff() {
        used.forEach(m -> m.setEnabled(false));
        used.clear();
    }

    /** Runs an xdotool command against the game window, e.g. "key b", then lets frames read it. */
    public static void xdo(String... args) throws Exception {
        String[] cmd = new String[args.length + 5];
        cmd[0] = "xdotool";
        cmd[1] = "search";
        cmd[2] = "--name";
        cmd[3] = "^" + Display.getTitle() + "$";
        cmd[4] = "windowfocus";
        System.arraycopy(args, 0, cmd, 5, args.length);
        new ProcessBuilder(cmd).inheritIO().start().waitFor();
        Thread.sleep(60);
        frames(3);
    }

    /** Presses and releases a key (an X key name, e.g. "b", "Escape") with frames in between. */
    public static void press(String key) throws Exception {
        xdo("keydown", key);
        xdo("keyup", key);
    }

    /** Draws a frame and reads a block of its pixels, counted from the top left, row by row. */
    public static int[] pixels(int x, int y, int w, int h) {
        ByteBuffer buf = BufferUtils.createByteBuffer(w * h * 4);
        game.render();
        GL11.glReadBuffer(GL11.GL_BACK);
        GL11.glReadPixels(x, game.displayHeight - y - h, w, h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buf);
        int[] out = new int[w * h];
        for (int row = 0; row < h; row++)
            for (int col = 0; col < w; col++) {
                int i = ((h - 1 - row) * w + col) * 4;
                out[row * w + col] = (buf.get(i) & 255) << 16 | (buf.get(i + 1) & 255) << 8 | (buf.get(i + 2) & 255);
            }
        return out;
    }

    public static int pixel(int x, int y) {
        return pixels(x, y, 1, 1)[0];
    }
}
