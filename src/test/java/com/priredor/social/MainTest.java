/*
 * Each test writes a config.yml into a temporary data folder, or writes none, then runs the stub
 * server on scripted console lines and compares everything printed with what the plugin should
 * send. Player lines print as "[NAME] text" and console lines print bare, so one expected string
 * checks both who got each line and the order. Separate subfolders of the temp dir give each run
 * its own config.
 */
package com.priredor.social;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Runs the plugin on the stand-in server as its console start does.
 */
class MainTest {
    @TempDir
    Path dir;

    /** Writes config.yml into dir's data folder when given, runs the console lines, returns what players got. */
    private static String run(Path dir, String config, String input) throws Exception {
        // This path matches the stub server's plugins/NAME data folder, so these tests only work
        // while plugin.yml names the plugin SocialCommands.
        Path file = dir.resolve("plugins/SocialCommands/config.yml");
        // With a null config no file is written, so the plugin sees only the jar's defaults.
        if (config != null) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, config);
        }
        // Using UTF-8 on both sides keeps intact the section sign that colour codes are translated
        // into.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Server.run(dir.toFile(), new BufferedReader(new StringReader(input)), new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void enableWritesTheDefaultConfigAndKeepsAnExistingOne() throws Exception {
        // A run with no file and no input must leave a byte-for-byte copy of the jar's config.yml
        // behind.
        run(dir.resolve("new"), null, "");
        assertEquals(new String(Main.class.getResourceAsStream("/config.yml").readAllBytes(), StandardCharsets.UTF_8),
                Files.readString(dir.resolve("new/plugins/SocialCommands/config.yml")));

        String own = "SocialCommands:\n  Discord:\n    Enable: true\n    CmdPermission: own.node\n    Message: ['&aOwn line']\n";
        // The own CmdPermission node is honoured and &a becomes §a; afterwards the file must still
        // hold the own text, not the defaults.
        assertEquals("[Steve] §aOwn line\n", run(dir, own, "perm Steve own.node\nSteve /discord\n"));
        assertEquals(own, Files.readString(dir.resolve("plugins/SocialCommands/config.yml")));
    }

    @ParameterizedTest
    @CsvSource({"facebook, Facebook", "twitter, Twitter", "discord, Discord", "teamspeak, TeamSpeak",
            "skype, Skype", "youtube, Youtube", "tienda, Tienda", "store, Tienda"})
    void commandSendsMessageOrNoPermsOrUsage(String label, String section) throws Exception {
        // The %s placeholder takes the Enable value, and %% keeps %player% intact through
        // formatted; JoinMOTD is off so the join prints nothing.
        String config = "JoinMOTD:\n  Enable: false\nSocialCommands:\n  " + section + ":\n    Enable: %s\n"
                + "    CmdPermission: test.node\n    NoPerms: '&cNo'\n    Message: ['&aHi %%player%%', 'Bye']\n";
        String input = "join Steve Stevie\nSteve /" + label + "\nperm Steve test.node\nSteve /" + label + "\nCONSOLE /" + label + "\n";
        // The expected order is NoPerms before the grant, with its & left untranslated; then both
        // lines, with %player% set to the display name Stevie; then the console, which gets the
        // usage with no name prefix.
        assertEquals("[Steve] &cNo\n[Steve] §aHi Stevie\n[Steve] Bye\nUsage: /" + label + "\n", run(dir.resolve("on"), config.formatted(true), input));
        // A disabled section answers even a player without the permission with the usage line.
        assertEquals("[Steve] Usage: /" + label + "\n", run(dir.resolve("off"), config.formatted(false), "Steve /" + label + "\n"));
    }

    @Test
    void joinSendsTheMessageOfTheDayWhenEnabled() throws Exception {
        // Here %player% should give the name, %player-displayname% the display name, and
        // %player_name% the name through PlaceholderAPI.
        String config = "JoinMOTD:\n  Enable: %s\n  Message: ['&e%%player%% is %%player-displayname%% (%%player_name%%)']\n";
        assertEquals("[Steve] §eSteve is Stevie (Steve)\n", run(dir.resolve("on"), config.formatted(true), "join Steve Stevie\n"));
        assertEquals("", run(dir.resolve("off"), config.formatted(false), "join Steve Stevie\n"));
    }
}
