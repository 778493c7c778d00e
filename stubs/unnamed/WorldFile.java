// Stand-in for the game's world as a server would send it: read from a plain text file, one thing a
// line, words separated by spaces, '#' starts a comment:
//   me <x> <y> <z> [yaw] [pitch]          the local player's position and look
//   health <hp> | food <level> | creative | flying | time <ticks> | rain <strength>
//   player <name> <x> <y> <z> [health]    another player
//   mob <name> <x> <y> <z> [health]       a mob
//   item <item> <x> <y> <z> [count]       a dropped item (an item name or id)
//   block <block> <x> <y> <z>             one block (a block name or id: stone, chest, water, ladder ...)
//   fill <block> <x1> <y1> <z1> <x2> <y2> <z2>   a box of blocks
//   slot <index> <item> [count]           an inventory slot: 0-8 hotbar, 9-35 the rest, 36-39 armour
//   hand <index>                          the selected hotbar slot
//   tab <name>                            a name of the tab list
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class WorldFile {
    public static void load(GameClient game, File file) throws IOException {
        EntityPlayerSP me = game.player;
        WorldClient world = game.world;
        for (String line : Files.readAllLines(file.toPath())) {
            String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
            switch (w[0]) {
                case "me" -> {
                    me.setPositionAndRotation(d(w[1]), d(w[2]), d(w[3]), w.length > 4 ? (float) d(w[4]) : 0F, w.length > 5 ? (float) d(w[5]) : 0F);
                    me.prevPosX = me.posX;
                    me.prevPosY = me.posY;
                    me.prevPosZ = me.posZ;
                }
                case "health" -> me.health = (float) d(w[1]);
                case "food" -> me.foodStats.foodLevel = Integer.parseInt(w[1]);
                case "creative" -> game.playerController.creativeMode = true;
                case "flying" -> me.capabilities.isFlying = true;
                case "time" -> world.worldTime = Long.parseLong(w[1]);
                case "rain" -> world.rainStrength = (float) d(w[1]);
                case "player", "mob" -> {
                    LivingEntity entity = w[0].equals("player") ? new EntityPlayer(w[1]) : new MobEntity(w[1]);
                    spawn(world, entity, w);
                    if (w.length > 5)
                        entity.health = (float) d(w[5]);
                }
                case "item" -> spawn(world, new ItemEntity(stack(w, 1, 5)), w);
                case "block" -> world.setBlock(i(w[2]), i(w[3]), i(w[4]), block(w[1]));
                case "fill" -> {
                    for (int x = Math.min(i(w[2]), i(w[5])); x <= Math.max(i(w[2]), i(w[5])); x++)
                        for (int y = Math.min(i(w[3]), i(w[6])); y <= Math.max(i(w[3]), i(w[6])); y++)
                            for (int z = Math.min(i(w[4]), i(w[7])); z <= Math.max(i(w[4]), i(w[7])); z++)
                                world.setBlock(x, y, z, block(w[1]));
                }
                case "slot" -> me.inventory.setInventorySlotContents(i(w[1]), stack(w, 2, 3));
                case "hand" -> me.inventory.currentItem = i(w[1]);
                case "tab" -> world.playerList.add(new PlayerListEntry(w[1]));
                case "" -> { }
                default -> throw new IOException(file + ": unknown line: " + line);
            }
        }
    }

    private static void spawn(WorldClient world, Entity entity, String[] w) {
        entity.setPosition(d(w[2]), d(w[3]), d(w[4]));
        entity.prevPosX = entity.posX;
        entity.prevPosY = entity.posY;
        entity.prevPosZ = entity.posZ;
        world.spawnEntity(entity);
    }

    private static ItemStack stack(String[] w, int at, int countAt) throws IOException {
        Item item = Item.get(w[at]);
        if (item == null)
            throw new IOException("unknown item: " + w[at]);
        return new ItemStack(item, w.length > countAt ? i(w[countAt]) : 1);
    }

    private static Block block(String name) throws IOException {
        Block block = BlockType.get(name);
        if (block == null)
            throw new IOException("unknown block: " + name);
        return block;
    }

    private static double d(String s) {
        return Double.parseDouble(s);
    }

    private static int i(String s) {
        return Integer.parseInt(s);
    }
}
