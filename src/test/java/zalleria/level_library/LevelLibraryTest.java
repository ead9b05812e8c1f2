/*
 * Drives the plugin through the stub console. Each test starts a server in a temporary folder with
 * one online player, Steve, dispatches level and exp command lines, and compares the messages sent
 * back. The MySQL tests need a server on localhost:3306 that accepts root with an empty password.
 * startMySQL recreates levellibrary_test and rewrites the bundled config to use MySQL before
 * starting. Persistence is checked by disabling the plugin and starting a new one in the same
 * folder.
 */
package zalleria.level_library;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import zalleria.api.User;
import zalleria.api.enums.Messages;
import zalleria.api.listeners.ExpChangeEvent;
import zalleria.api.listeners.LevelChangeEvent;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LevelLibraryTest {
    /**
     * Each test gets a fresh folder, so its config and SQLite file do not carry over to another
     * test.
     */
    @TempDir
    File server;

    JavaPlugin start() throws Exception {
        return Console.start(server, "Steve");
    }
    /**
     * Only levellibrary_test is created, so any other name points the plugin at a database that
     * does not exist.
     */
    JavaPlugin startMySQL(String database) throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "root", "")){
            connection.createStatement().execute("DROP DATABASE IF EXISTS levellibrary_test");
            connection.createStatement().execute("CREATE DATABASE levellibrary_test");
        }
        File config = new File(server, "plugins/LevelLibrary/config.yml");
        config.getParentFile().mkdirs();
        // The rewrite depends on the bundled config containing the exact texts type: sqlite and
        // database: levellibrary, and the file must be written before start, because
        // saveDefaultConfig keeps an existing file.
        Files.writeString(config.toPath(), new String(getClass().getResourceAsStream("/config.yml").readAllBytes())
                .replace("type: sqlite", "type: mysql").replace("database: levellibrary", "database: " + database));
        return start();
    }
    List<String> run(String... lines){
        List<String> out = new ArrayList<>();
        for (String line : lines){
            // Passing out::add as the sender collects every reply in the order it was sent.
            Console.dispatch(out::add, line);
        }
        return out;
    }
    /**
     * Set 5, then add 3, must give 8, and the value must still read 8 after a restart, which shows
     * that it was stored and not only held in memory.
     */
    void assertSetAddViewKept(JavaPlugin plugin, String command) throws Exception {
        assertEquals(List.of("§aSet Steve's mining " + command + " to 5.", "§aAdded 3 to Steve's mining " + command + ".",
                "§aSteve's mining " + command + " is 8."),
                run(command + " Steve mining set 5", command + " Steve mining add 3", command + " Steve mining view"));
        plugin.getPluginLoader().disablePlugin(plugin);
        // Starting again registers Steve and the commands anew in the static maps and builds a
        // fresh plugin instance over the same data folder.
        start();
        assertEquals(List.of("§aSteve's mining " + command + " is 8."), run(command + " Steve mining view"));
    }

    @Test
    void startSavesConfigAndSetsExecutors() throws Exception {
        assertTrue(start().isEnabled());
        assertTrue(new File(server, "plugins/LevelLibrary/config.yml").isFile());
        assertEquals(List.of("§aSteve's mining level is 0.", "§aSteve's mining exp is 0."),
                run("level Steve mining view", "exp Steve mining view"));
    }
    @Test
    void missingMySQLDatabaseDisablesPlugin() throws Exception {
        // The config names a database that startMySQL never created, so the plugin is expected to
        // be left disabled, and commands then get the stub's disabled reply.
        JavaPlugin plugin = startMySQL("levellibrary_missing");
        assertFalse(plugin.isEnabled());
        assertEquals(List.of("The plug-in of /level is disabled."), run("level Steve mining view"));
    }
    @Test
    void levelOnSQLite() throws Exception {
        assertSetAddViewKept(start(), "level");
    }
    @Test
    void expOnSQLite() throws Exception {
        assertSetAddViewKept(start(), "exp");
    }
    @Test
    void levelOnMySQL() throws Exception {
        assertSetAddViewKept(startMySQL("levellibrary_test"), "level");
    }
    @Test
    void expOnMySQL() throws Exception {
        assertSetAddViewKept(startMySQL("levellibrary_test"), "exp");
    }
    @Test
    void userApi() throws Exception {
        start();
        User user = new User(Bukkit.getPlayer("Steve"));
        user.setLevel("fishing", 2);
        user.addLevel("fishing", 3);
        user.setExp("fishing", 10);
        user.addExp("fishing", 5);
        assertEquals(5, user.getLevel("fishing"));
        assertEquals(15, user.getExp("fishing"));
        // Player.sendMessage prints to System.out, so the stream is swapped out briefly to capture
        // the line with its colour codes stripped.
        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sent, true));
        user.sendMessage(Messages.PLAYER_NOT_FOUND);
        System.setOut(out);
        assertEquals("[Steve] Player not found!", sent.toString().trim());
    }
    @Test
    void commandErrors() throws Exception {
        start();
        for (String command : List.of("level", "exp")){
            String usage = "§cUsage: /" + command + " <player> <type> view|set|add [number]";
            // For each command, the first three lines are usage errors: no action, an unknown
            // action, and an extra argument after view. Next come an unknown player for view and
            // for set, then a non-number for set and for add.
            assertEquals(List.of(usage, usage, usage, "§cPlayer not found!", "§cPlayer not found!", "§cIncorrect number!", "§cIncorrect number!"),
                    run(command + " Steve mining", command + " Steve mining drop 5", command + " Steve mining view 5",
                            command + " Bob mining view", command + " Bob mining set 5",
                            command + " Steve mining set five", command + " Steve mining add five"));
        }
    }
    @Test
    void changeEventsCarryValuesAndCanCancelOrChangeExp() throws Exception {
        start();
        List<String> seen = new ArrayList<>();
        // The listener cancels any change to a level above 10, so add 10 from 5 is seen as 5>15
        // but the level stays 5.
        LevelChangeEvent.getHandlerList().listeners.add(e -> {
            LevelChangeEvent event = (LevelChangeEvent) e;
            seen.add(event.getLastLevel() + ">" + event.getLevel());
            event.setCancelled(event.getLevel() > 10);
        });
        ExpChangeEvent.getHandlerList().listeners.add(e -> {
            ExpChangeEvent event = (ExpChangeEvent) e;
            seen.add(event.getLastExp() + ">" + event.getExp());
            // The listener multiplies each new exp by ten: set 2 stores 20, then add 1 is seen as
            // 20>21 and stores 210.
            event.setExp(event.getExp() * 10);
        });
        run("level Steve mining set 5", "level Steve mining add 10", "exp Steve mining set 2", "exp Steve mining add 1");
        // These handler lists are static, so the listeners are removed before the check and do not
        // reach later tests in the same JVM.
        LevelChangeEvent.getHandlerList().listeners.clear();
        ExpChangeEvent.getHandlerList().listeners.clear();
        assertEquals(List.of("0>5", "5>15", "0>2", "20>21"), seen);
        assertEquals(List.of("§aSteve's mining level is 5.", "§aSteve's mining exp is 210."), run("level Steve mining view", "exp Steve mining view"));
    }
}
