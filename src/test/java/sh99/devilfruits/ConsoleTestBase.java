package sh99.devilfruits;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/**
 * Runs the plug-in in the stand-in server's console, as the README's start command does.
 */
abstract class ConsoleTestBase {

    @TempDir
    File serverFolder;

    Console console;

    /** Starts the server; a config given is written to config.yml before the plug-in is enabled. */
    void start(String config) throws Exception {
        if (null != config) {
            File pluginFolder = new File(serverFolder, "plugins/Devilfruits");
            pluginFolder.mkdirs();
            Files.writeString(new File(pluginFolder, "config.yml").toPath(), config);
        }
        console = new Console(serverFolder);
    }

    /** Runs the actions and returns what they printed. */
    String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                console.run(line);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** An operator who joined, got the fruit and ate it. */
    Player owner(String name, String fruit) {
        run("join " + name, "op " + name, "cmd " + name + " fruit " + fruit, "eat " + name);
        return player(name);
    }

    /** Spawns an entity and returns its id. */
    String spawn(String args) {
        String[] printed = run("spawn " + args).trim().split(" ");
        return printed[printed.length - 1];
    }

    Player player(String name) {
        return Bukkit.getServer().getPlayer(name);
    }

    World world(String name) {
        return Bukkit.getServer().getWorld(name);
    }

    String read(String file) throws IOException {
        return Files.readString(new File(serverFolder, "plugins/Devilfruits/" + file).toPath());
    }
}
