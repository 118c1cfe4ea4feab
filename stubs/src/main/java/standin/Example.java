// Stand-in for the server's part: runs the built plug-in jar.
package standin;

import java.io.*;
import java.util.function.Consumer;

import org.bukkit.*;
import org.bukkit.entity.*;

public class Example {

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        Server server = new Server();
        server.loadPlugin(new File("target/rpghealthdisplay-1.0.jar"));
        World world = new World();
        Player player = new Player(new Location(world, 0, 0, 0, 180));
        LivingEntity zombie = new LivingEntity(new Location(world, 0, 0, 5, 0), 20);
        LivingEntity cow = new LivingEntity(new Location(world, 5, 0, 0, 0), 10);
        zombie.setCustomName("Zombie");
        Consumer<String> print = step -> out.printf("%s: zombie %s (shown %b), cow %s (shown %b)%n", step, zombie.getCustomName(),
                zombie.isCustomNameVisible(), cow.getCustomName(), cow.isCustomNameVisible());
        player.move(new Location(world, 0, 0, 0, 0));
        print.accept("Faces the zombie");
        zombie.damage(8.5);
        print.accept("Hits it for 8.5");
        player.move(new Location(world, 0, 0, 0, 270));
        print.accept("Turns to the cow");
        server.tick(40);
        print.accept("40 ticks on");
        server.getPlugin("RPGHealthDisplay").onDisable();
    }
}
