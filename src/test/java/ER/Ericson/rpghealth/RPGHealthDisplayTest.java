/*
 * Drives the plug-in through the stub server: each test loads it from target/classes over a chosen
 * config.yml, places entities in the world and then moves players, deals damage or advances ticks.
 * Player.move and LivingEntity.damage fire the events that reach the plug-in's listeners,
 * Server.tick runs its delayed tasks, and the asserts read each mob's custom name and whether it
 * is shown.
 */
package ER.Ericson.rpghealth;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.junit.jupiter.api.Test;

class RPGHealthDisplayTest {

    /**
     * Server.loadPlugin puts the data folder for target/classes at the target folder plus the
     * plug-in's name.
     */
    private final Path config = Path.of("target/RPGHealthDisplay/config.yml");
    private Server server;
    private final World world = new World();
    private final Player player = new Player(at(0, 0, 0));

    // A new server loads the plug-in over a config.yml holding text (null: none).
    private void enable(String text) throws Exception {
        Files.createDirectories(config.getParent());
        Files.deleteIfExists(config);
        if (text != null) {
            Files.writeString(config, text);
        }
        // Each new Server replaces the one Bukkit returns, so from then on events reach only this
        // load of the plug-in.
        server = new Server();
        server.loadPlugin(new File("target/classes"));
    }

    private Location at(double x, double z, float yaw) {
        return new Location(world, x, 0, z, yaw);
    }

    @Test
    void enablingWritesTheDefaultConfigWhoseRangeAndDelayApply() throws Exception {
        enable(null);
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
        enable("health-display-range: 3\ndamage-display-duration: 10");
        LivingEntity mob = new LivingEntity(at(0, 5, 0), 20);
        // Yaw 0 faces +z, so the mob 5 ahead lies past range 3 and gets no name; from z 3 it is
        // only 2 ahead.
        player.move(at(0, 0, 0));
        assertNull(mob.getCustomName());
        player.move(at(0, 3, 0));
        mob.damage(1);
        // Nine ticks after the hit, one short of the duration of 10, the health left (20 minus 1)
        // still shows.
        server.tick(9);
        assertEquals("§c❤ 19", mob.getCustomName());
        server.tick(1);
        assertEquals("", mob.getCustomName());
    }

    @Test
    void aimingShowsTheHealthOfAMobInRange() throws Exception {
        enable(null);
        LivingEntity mob = new LivingEntity(at(0, 9, 0), 17.5);
        player.move(at(0, 0, 0));
        // A health of 17.5 shows as 17.
        assertEquals("§c❤ 17", mob.getCustomName());
        assertTrue(mob.isCustomNameVisible());
    }

    @Test
    void lookingAwayPutsBackTheMobsOwnNameOnce() throws Exception {
        enable(null);
        LivingEntity mob = new LivingEntity(at(0, 4, 0), 20);
        mob.setCustomName("Zombie");
        Player other = new Player(at(0, 8, 180));
        new LivingEntity(at(-4, 0, 0), 10);
        player.move(at(0, 0, 0));
        other.move(at(0, 8, 180));
        // Yaw 90 faces -x, toward the entity at x -4, so the mob stops being this player's target
        // even though other still faces it.
        player.move(at(0, 0, 90));
        assertEquals("Zombie", mob.getCustomName());
        assertFalse(mob.isCustomNameVisible());
        // other turns to face +z, away from the mob, and the name that was put back stays.
        other.move(at(0, 8, 0));
        assertEquals("Zombie", mob.getCustomName());
    }

    @Test
    void hitShowsTheHealthLeftThenTheMobsOwnName() throws Exception {
        enable(null);
        LivingEntity mob = new LivingEntity(at(0, 4, 0), 6);
        mob.setCustomName("Zombie");
        player.move(at(0, 0, 0));
        mob.damage(8.5);
        // A hit of 8.5 on 6 health shows 0, not a negative number.
        assertEquals("§c❤ 0", mob.getCustomName());
        player.move(at(0, 0, 90));
        server.tick(40);
        assertEquals("Zombie", mob.getCustomName());
    }
}
