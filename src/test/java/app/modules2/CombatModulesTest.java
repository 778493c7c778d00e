package app.modules2;

import static app.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import app.colours.ValueStorage;
import app.core.Client;
import app.core.Module;
import app.core.ModuleRegistry;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.*;

/** Job D, Combat: each module on the players and mobs of a world, and the targeting rules they share. */
class CombatModulesTest {
    static EntityPlayerSP p;
    static LivingEntity far, steve, zombie, alex, ghost;

    @BeforeAll
    static void startGame() throws Exception {
        start("me 0.5 1 0.5\nfill stone -12 0 -12 12 0 12\nplayer Far 0.5 1 7 1000\nplayer Steve 0.5 1 4.8 1000\n"
                + "mob Zombie -2.5 1 2.5 1000\nplayer Alex 0.5 1 -20 1000\nmob Ghost 3.5 1 -20 1000\n"
                + "slot 0 iron_pickaxe\nslot 1 diamond_sword\nslot 2 bow\nslot 8 bowl 3\n");
        p = game.player;
        List<Entity> e = game.world.loadedEntities;
        far = (LivingEntity) e.get(1); steve = (LivingEntity) e.get(2); zombie = (LivingEntity) e.get(3);
        alex = (LivingEntity) e.get(4); ghost = (LivingEntity) e.get(5);
    }

    @BeforeEach
    void reset() {
        p.setPositionAndRotation(0.5, 1, 0.5, 180, 0);
        p.motionX = p.motionZ = 0;
        p.health = 20;
        p.inventory.currentItem = 0;
        ValueStorage.auraRange.setValue(4.5F);
        ValueStorage.auraSpeed.setValue(5);
        game.netHandler.sent.clear();
    }

    static Module m(String name) {
        return ModuleRegistry.get(name);
    }

    /** The module on for n ticks; the names of the entities attacked. */
    static List<String> run(String name, int n) {
        m(name).setEnabled(true);
        game.netHandler.sent.clear();
        ticks(n);
        m(name).setEnabled(false);
        return attacked();
    }

    static List<String> attacked() {
        return game.netHandler.sent.stream().filter(x -> x instanceof AttackPacket).map(x -> ((AttackPacket) x).targetName).toList();
    }

    static long sent(Class<?> type) {
        return game.netHandler.sent.stream().filter(x -> x.getClass() == type).count();
    }

    static float hit(LivingEntity e) {
        e.hurtResistantTime = 0;
        float before = e.health;
        game.playerController.attackEntity(p, e);
        return before - e.health;
    }

    /** n attacks at an Aura Speed, all on Steve, their gaps the speed's give or take a tick. */
    static void attacksAt(float speed, int n) {
        ValueStorage.auraSpeed.setValue(speed);
        game.netHandler.sent.clear();
        long first = 0, tick = 0;
        for (int i = 0; i < 400 && attacked().size() < n; i++) {
            long t = System.nanoTime();
            ticks(1);
            tick = Math.max(tick, (System.nanoTime() - t) / 1_000_000);
            first = first == 0 && !attacked().isEmpty() ? System.nanoTime() : first;
        }
        assertEquals(Set.of("Steve"), Set.copyOf(attacked()));
        long ms = (System.nanoTime() - first) / 1_000_000, gaps = (n - 1) * (long) (1000 / speed);
        assertTrue(ms > gaps - tick && ms < gaps + (n - 1) * tick + 20, ms + " ms, a tick " + tick);
    }

    @Test
    void keyKTogglesKillAuraWhichHitsWithinAuraRangeAtAuraSpeed() throws Exception {
        press("k");
        assertTrue(m("KillAura").isEnabled());
        attacksAt(10, 6);
        attacksAt(2, 3);
        assertEquals(0F, p.rotationYaw, 1F);
        ValueStorage.auraSpeed.setValue(0.5F); // below 1 a second: no attack within the second, no crash
        game.netHandler.sent.clear();
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end;)
            ticks(1);
        assertEquals(List.of(), attacked());
        ValueStorage.auraSpeed.setValue(10);
        ValueStorage.auraRange.setValue(7); // Far, first in the world, is now in range
        ticks(2);
        assertEquals("Far", attacked().get(0));
        press("k");
        assertFalse(m("KillAura").isEnabled());
    }

    @Test
    void mobAuraHitsTheMobAndTriggerbotThePlayerUnderTheCrosshair() {
        assertEquals(List.of("Zombie"), run("MobAura", 2).stream().distinct().toList());
        assertEquals(56.3F, p.rotationYaw, 0.5F);
        p.rotationYaw = 0;
        assertEquals(List.of("Steve"), run("Triggerbot", 2).stream().distinct().toList());
        p.rotationYaw = 56.3F; // the mob under the crosshair
        assertEquals(List.of(), run("Triggerbot", 2));
    }

    @Test
    void stareAimBotAndQuakeBotTurnTheLook() {
        run("Stare", 1); // the nearest player in range
        assertEquals(0F, p.rotationYaw, 0.5F);
        assertEquals(0F, p.rotationPitch, 0.5F);
        p.rotationYaw = 180;
        run("AimBot", 1); // each target in range in turn: the mob is the last
        assertEquals(56.3F, p.rotationYaw, 0.5F);
        p.rotationYaw = 180;
        run("QuakeBot", 1); // uses the held item at each of Far, Steve and the mob
        assertEquals(56.3F, p.rotationYaw, 0.5F);
        assertEquals(3, sent(BlockUpdate.class));
    }

    @Test
    void drawingTheBowBowAimbotAimsAboveTheNearestAndRapidFireFloods() {
        p.inventory.currentItem = 2;
        game.playerController.onMouseButton(1, true);
        game.world.loadedEntities.add(new Entity("Arrow")); // neither living nor an item
        run("BowAimbot", 1);
        game.world.loadedEntities.removeIf(e -> e.getName().equals("Arrow"));
        assertEquals(56.3F, p.rotationYaw, 0.5F);
        assertEquals(-22.9F, p.rotationPitch, 0.5F);
        run("RapidFire", 1);
        assertTrue(sent(Packet.class) >= 1000);
        game.playerController.onMouseButton(1, false);
        run("RapidFire", 1);
        assertEquals(0, sent(Packet.class));
    }

    @Test
    void autoSwordTakesTheBestWeaponAndCriticalsMakesTheNextHitCritical() {
        ticks(1);
        m("AutoSword").setEnabled(true);
        m("Criticals").setEnabled(true);
        assertEquals(7F, hit(steve));
        assertEquals(1, p.inventory.currentItem);
        assertEquals(1.5, p.posY, 1e-6);
        ticks(1);
        assertEquals(10.5F, hit(zombie));
        m("AutoSword").setEnabled(false);
        m("Criticals").setEnabled(false);
    }

    @Test
    void noKnockAndNoFlinchCancelAKnockback() {
        ticks(1);
        p.hurtResistantTime = 0;
        p.attackEntityFrom(1);
        p.motionX = 0.4;
        run("NoKnock", 1);
        assertTrue(p.motionX < 0 && p.motionX > -0.05, "" + p.motionX);
        p.hurtResistantTime = 0;
        p.attackEntityFrom(1);
        p.motionX = 0.4;
        run("NoFlinch", 1);
        assertEquals(0, p.motionX);
        assertEquals(0, p.hurtTime);
    }

    @Test
    void effectsGivesItsEffectsAndNoEffectTakesTheBadOnes() {
        p.addPotionEffect(new PotionEffect(2, 200, 1));
        p.addPotionEffect(new PotionEffect(15, 200, 0));
        m("Effects").setEnabled(true);
        run("NoEffect", 1);
        assertEquals(Set.of(1, 16, 3), p.activePotions.keySet());
        m("Effects").setEnabled(false);
        assertEquals(Set.of(), p.activePotions.keySet());
    }

    @Test
    void pvpLogDisconnectsAtPvpLogHpAndTurnsItselfOff() {
        ValueStorage.pvpLogHp.setValue(6);
        m("PvPLog").setEnabled(true);
        p.health = 7;
        ticks(1);
        assertTrue(m("PvPLog").isEnabled());
        p.health = 6;
        ticks(1);
        assertFalse(m("PvPLog").isEnabled());
        assertEquals(1, sent(DisconnectPacket.class));
        ValueStorage.pvpLogHp.setValue(4);
    }

    @Test
    void autoSoupBringsSoupToTheHotbarAndEatsItAndChoosesNoSlotWhenNoneIsLeft() throws Exception {
        ValueStorage.autoSoupHp.setValue(10);
        p.inventory.setInventorySlotContents(9, new ItemStack(Item.get("mushroom_stew"), 1));
        m("AutoSoup").setEnabled(true);
        p.health = 15;
        ticks(2);
        assertEquals(List.of(), game.netHandler.sent);
        p.health = 8;
        ticks(3);
        assertEquals(3, p.inventory.currentItem); // the first free hotbar slot
        assertTrue(game.netHandler.sent.stream().anyMatch(x -> x instanceof BlockUpdate b && b.stack.getItem().id == 282));
        p.inventory.setInventorySlotContents(3, new ItemStack(Item.get("bowl"), 1)); // eaten
        Thread.sleep(200);
        game.netHandler.sent.clear();
        ticks(3);
        assertEquals(3, p.inventory.currentItem);
        assertEquals(0, sent(HeldItemChange.class) + sent(BlockUpdate.class));
        assertNull(p.inventory.mainInventory[3]); // the bowl went onto the other bowls
        assertEquals(4, p.inventory.mainInventory[8].stackSize);
        m("AutoSoup").setEnabled(false);
    }

    @Test
    void friendsAndTheDeadAreNotTargeted() {
        Client.getFriends().addFriend("alex");
        for (Entity e : List.of(far, steve, zombie))
            e.posX += 100;
        alex.setPosition(0.5, 1, 2.5); // under the crosshair
        ghost.setPosition(2.5, 1, 0.5);
        p.rotationYaw = 5;
        p.inventory.currentItem = 2;
        game.playerController.onMouseButton(1, true);
        List<String> names = List.of("KillAura", "MobAura", "AimBot", "QuakeBot", "Stare", "Triggerbot", "BowAimbot");
        names.forEach(n -> m(n).setEnabled(true));
        game.runTick();
        ghost.isDead = true; // killed between the tick and the frame, the frame's modules see it
        game.render();
        names.forEach(n -> m(n).setEnabled(false));
        game.playerController.onMouseButton(1, false);
        Client.getFriends().removeFriend("alex");
        for (Entity e : List.of(far, steve, zombie))
            e.posX -= 100;
        alex.setPosition(0.5, 1, -20);
        assertEquals(List.of(), attacked());
        assertEquals(0, sent(BlockUpdate.class));
        assertEquals(5F, p.rotationYaw);
        assertEquals(0F, p.rotationPitch);
    }
}
