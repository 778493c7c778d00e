package app;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.BufferUtils;
import java.nio.ByteBuffer;
import unnamed.GameClient;

/** Starts the stand-in game with the client once per test class (one JVM each) and drives it. */
public final class TestGame {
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

    /** Runs an xdotool command against the game window, e.g. "key b", then lets frames read it. */
    public static void xdo(String... args) throws Exception {
        String[] cmd = new String[args.length + 5];
        cmd[0] = "xdotool";
        cmd[1] = "search";
        cmd[2] = "--name";
        cmd[3] = Display.getTitle();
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

    /** The colour of the window pixel at (x, y), counted from the top left in window pixels. */
    public static int pixel(int x, int y) {
        ByteBuffer buf = BufferUtils.createByteBuffer(4);
        GL11.glReadBuffer(GL11.GL_FRONT);
        GL11.glReadPixels(x, game.displayHeight - 1 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buf);
        return (buf.get(0) & 255) << 16 | (buf.get(1) & 255) << 8 | (buf.get(2) & 255);
    }
}
