// Stand-in for the game's block position: where a block is in the world.
package unnamed;

public record BlockPos(int x, int y, int z) {
}
