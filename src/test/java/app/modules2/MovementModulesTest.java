package app.modules2;

import static app.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import app.colours.ValueStorage;
import app.core.Module;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.*;

/** Job D, Movement: each module on the local player of a world with a floor, a wall and a pool. */
class MovementModulesTest {
    static EntityPlayerSP p;

    @BeforeAll
    static void startGame() throws Exception {
        start("me 0.5 1 0.5\nfill stone -9 0 -9 9 0 9\nfill stone 3 1 -9 3 3 9\nfill water -9 1 -9 -7 2 -7\n"
                + "slot 0 bow\nslot 1 cobblestone 64\n");
        p = game.player;
    }

    @BeforeEach
    void reset() {
        at(0.5, 1, 0.5);
        p.inventory.currentItem = 0;
        ticks(2);
        game.netHandler.sent.clear();
    }

    @AfterEach
    void off() {
        allOff();
    }

    static void at(double x, double y, double z) {
        p.setPositionAndRotation(x, y, z, 0, 0);
        p.motionX = p.motionY = p.motionZ = p.fallDistance = 0;
    }

    @Test
    void flyHoldsThePlayerInTheAirWithoutClipping() {
        Module fly = on("Fly");
        at(0.5, 5, 0.5);
        ticks(5);
        assertEquals(5, p.posY, 0.1);
        assertTrue(p.noClip);
        fly.setEnabled(false);
        ticks(5);
        assertTrue(p.posY < 4.5);
    }

    @Test
    void flyGoesAlongTheLookAtFlySpeedForWasdAndUpAndDownForSpaceAndShift() throws Exception {
        at(0.5, 5, 0.5);
        on("Fly");
        ValueStorage.speed.setValue(2);
        double s = 2, d = s * Math.sqrt(0.5);
        Object[][] cases = {{0F, "w", 0.0, 0.0, s}, {0F, "s", 0.0, 0.0, -s}, {0F, "a", s, 0.0, 0.0}, {0F, "d", -s, 0.0, 0.0},
                {0F, "w+a", d, 0.0, d}, {0F, "w+d", -d, 0.0, d}, {180F, "s+a", -d, 0.0, d}, {0F, "s+d", -d, 0.0, -d},
                {0F, "space", 0.0, 1.0, 0.0}, {0F, "shift", 0.0, -1.0, 0.0}};
        for (Object[] c : cases) {
            p.rotationYaw = (Float) c[0];
            xdo("keydown", (String) c[1]);
            ticks(1);
            double[] motion = {p.motionX, p.motionY, p.motionZ};
            xdo("keyup", (String) c[1]);
            assertArrayEquals(new double[] {(Double) c[2], (Double) c[3], (Double) c[4]}, motion, 1e-6, c[0] + " " + c[1]);
        }
    }

    @Test
    void modulesThatChangeThePlayerWhileOn() {
        ValueStorage.stepHeight.setValue(1.2F);
        Module step = on("Step"), jump = on("HighJump"), auto = on("AutoJump"), faze = on("Faze");
        assertEquals(1.2F, p.stepHeight);
        assertEquals(2, p.getPotionLevel(8));
        assertTrue(game.gameSettings.autoJump);
        assertTrue(p.noClip && p.noCollide);
        for (Module m : new Module[] {step, jump, auto, faze})
            m.setEnabled(false);
        assertEquals(0.5F, p.stepHeight);
        assertEquals(0, p.getPotionLevel(8));
        assertFalse(game.gameSettings.autoJump || p.noCollide);
    }

    @Test
    void autoWalkWalksForwardAndSprintSprints() {
        Module walk = on("AutoWalk");
        on("Sprint");
        ticks(3);
        assertTrue(p.posZ > 1 && p.isSprinting());
        walk.setEnabled(false);
        assertFalse(game.gameSettings.keyBindForward.pressed);
    }

    @Test
    void speedModulesSetTheWalkingSpeedForTheNextTick() {
        Module skeeter = on("Skeeter");
        assertEquals(1.0, p.movementSpeed);
        skeeter.setEnabled(false);

        on("NoSlowdown");
        game.gameSettings.keyBindUseItem.pressed = true;
        ticks(1);
        assertEquals(0.5, p.movementSpeed, 1e-9);
        game.gameSettings.keyBindUseItem.pressed = false;

        at(-7.5, 1, -7.5);
        on("Dolphin");
        boolean faster = false;
        for (int i = 0; i < 3; i++, ticks(1))
            faster |= p.movementSpeed == 0.1;
        assertTrue(faster && p.isInWater());
    }

    @Test
    void glideSlowsTheFallAndCapsSidewaysSpeedAndFastFallSpeedsItUp() {
        Module glide = on("Glide");
        at(0.5, 8, 0.5);
        p.motionY = -1;
        p.motionX = 1;
        ticks(1);
        assertEquals(-0.15, p.motionY, 1e-6);
        assertEquals(0.15, p.motionX, 1e-6);
        assertEquals(0F, p.fallDistance);
        glide.setEnabled(false);

        on("FastFall");
        at(0.5, 8, 0.5);
        p.fallDistance = 2;
        ticks(1);
        assertTrue(p.motionY < -1);
    }

    @Test
    void climbGoesUpAWallAndJetpackLiftsOnTheJumpKey() throws Exception {
        at(2.4, 1, 0.5);
        p.rotationYaw = -90;
        on("AutoWalk");
        on("Climb");
        ticks(3);
        assertEquals(0.2, p.motionY, 1e-9);
        assertTrue(p.posY > 1);

        on("Jetpack");
        xdo("keydown", "space");
        ticks(1);
        double lift = p.motionY;
        xdo("keyup", "space");
        assertEquals(0.25, lift, 1e-9);
    }

    @Test
    void magicCarpetPlacesTheHeldBlockBelow() {
        p.inventory.currentItem = 1;
        on("MagicCarpet");
        assertTrue(game.netHandler.sent.stream().anyMatch(x -> x instanceof BlockUpdate u && u.y < p.posY
                && u.stack.getItem().name.equals("cobblestone")));
    }
}
