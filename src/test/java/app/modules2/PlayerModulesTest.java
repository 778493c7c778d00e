package app.modules2;

import static app.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import app.core.Client;
import app.core.Module;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.*;

/** Job D, Player: each module on the local player, with Steve in front and a dirt block behind. */
class PlayerModulesTest {
    static EntityPlayerSP p;
    static Entity steve;
    static List<Packet> sent;

    @BeforeAll
    static void startGame() throws Exception {
        start("me 0.5 1 0.5\nhealth 18\nfood 18\nfill stone -9 0 -9 9 0 9\nblock dirt 0 2 -2\nplayer Steve 0.5 1 3.5\n"
                + "slot 0 diamond_sword\nslot 1 iron_shovel\nslot 2 cobblestone 64\n");
        p = game.player;
        steve = game.world.loadedEntities.get(1);
        sent = game.netHandler.sent;
    }

    @BeforeEach
    void reset() {
        p.setPositionAndRotation(0.5, 1, 0.5, 0, 0);
        p.inventory.currentItem = 0;
        ticks(2);
        sent.clear();
    }

    @AfterEach
    void off() {
        allOff();
    }

    static boolean sent(Class<?> type, java.util.function.Predicate<Packet> test) {
        return sent.stream().anyMatch(x -> x.getClass() == type && test.test(x));
    }

    @Test
    void modulesThatChangeThePlayerWhileOn() {
        Module god = on("GodMode"), speedMine = on("SpeedMine");
        on("Ghost");
        assertTrue(p.invulnerable);
        assertEquals(3, p.getPotionLevel(3));
        assertEquals(100, p.movementSpeed);
        god.setEnabled(false);
        speedMine.setEnabled(false);
        assertFalse(p.invulnerable || p.isPotionActive(3));
    }

    @Test
    void modulesThatSendPackets() {
        on("NoFall");
        on("Derp");
        on("FastEat");
        assertTrue(sent(Packet.class, x -> x.onGround));
        assertTrue(sent.stream().filter(x -> x.getClass() == Packet.class && !x.onGround).count() >= 10);
        assertTrue(sent(MotionEvent.class, x -> ((MotionEvent) x).yaw == 180 && ((MotionEvent) x).pitch == 180));
        assertTrue(sent(PlayerActionPacket.class, x -> true));

        Module sneak = on("Sneak");
        assertTrue(sent(EntityAction.class, x -> ((EntityAction) x).action == 1));
        sneak.setEnabled(false);
        assertEquals(2, ((EntityAction) sent.get(sent.size() - 1)).action);
    }

    @Test
    void fatManSendsAFloodOfPackets() throws Exception {
        Module fatMan = on("FatMan");
        fatMan.setEnabled(false);
        Thread.sleep(1000);
        assertTrue(sent.stream().filter(x -> x.getClass() == Packet.class).count() > 2400);
    }

    @Test
    void autoDigBreaksTheBlockInSightWithTheBestToolAndAutoToolTakesTheBestWeaponToAttack() {
        p.rotationYaw = 180;
        Module dig = on("AutoDig");
        on("AutoTool");
        ticks(6);
        assertEquals(1, p.inventory.currentItem);
        assertSame(BlockType.AIR, game.world.getBlock(0, 2, -2));
        dig.setEnabled(false);
        assertFalse(game.gameSettings.autoDig);

        game.playerController.attackEntity(p, steve);
        assertEquals(0, p.inventory.currentItem);
    }

    @Test
    void autoDropThrowsTheHeldItems() {
        p.inventory.currentItem = 2;
        Module drop = on("AutoDrop");
        ticks(10);
        drop.setEnabled(false);
        ticks(1);
        assertTrue(p.getHeldItem().stackSize < 60);
        assertTrue(game.world.loadedEntities.removeIf(e -> e instanceof ItemEntity));
    }

    @Test
    void creepBotAimsAtAPlayerInSightAndHoldsTheAttackKey() {
        p.rotationYaw = 90;
        Module bot = on("CreepBot");
        assertEquals(0, p.rotationYaw, 1);
        assertTrue(game.gameSettings.attackKey.pressed && p.isPotionActive(1) && p.isPotionActive(16));
        bot.setEnabled(false);
        assertFalse(game.gameSettings.attackKey.pressed || p.isPotionActive(1));
        steve.posY = 2; // a target higher up is looked up at
        bot.setEnabled(true);
        ticks(1);
        steve.posY = 1;
        assertEquals(-18.4F, p.rotationPitch, 1);
    }

    @Test
    void pickFriendAddsThePlayerUnderTheCrosshairOnAMiddleClick() throws Exception {
        on("PickFriend");
        xdo("mousemove", "--window", "%1", "427", "240", "mousedown", "2");
        ticks(2);
        xdo("mouseup", "2");
        assertTrue(Client.getFriends().isFriend("Steve"));
        Client.getFriends().removeFriend("Steve");
    }

    @Test
    void freecamMovesTheViewAndLeavesTheBody() {
        Module freecam = on("Freecam");
        Entity camera = game.viewEntity;
        game.gameSettings.keyBindForward.pressed = true;
        ticks(10);
        game.gameSettings.keyBindForward.pressed = false;
        assertTrue(camera instanceof FreecamCamera && game.world.loadedEntities.contains(camera));
        assertTrue(camera.posZ > 1.5);
        assertEquals(0.5, p.posZ, 1e-9);
        freecam.setEnabled(false);
        assertSame(p, game.viewEntity);
        assertFalse(game.world.loadedEntities.contains(camera));
    }

    @Test
    void freecamOffWithNoWorldGivesTheViewBack() {
        Module freecam = on("Freecam");
        WorldClient world = game.world;
        game.world = null;
        freecam.setEnabled(false);
        game.world = world;
        assertSame(p, game.viewEntity);
    }
}
