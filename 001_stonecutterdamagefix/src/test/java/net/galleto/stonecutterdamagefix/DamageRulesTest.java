/*
 * Checks, through the stub host's Main.run, each living entity's health after one tick of a small
 * world: 18.0 means the mod took 2 from the starting 20, and 20.0 means it left that entity alone.
 */
package net.galleto.stonecutterdamagefix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/**
 * The rules both 001 mods hold; each subclass constructs one mod, once per JVM, and the host
 * ticks the level as the game does.
 */
abstract class DamageRulesTest {

    @Test
    void oneTickHurtsEachRuleOnce() throws Exception {
        assertEquals("feet 18.0\nwall 18.0\nhead 18.0\naway 20.0\n",
            Main.run(Files.readAllLines(Path.of("../stubs/world.txt")), 1));
    }

    @Test
    void touchingSeveralRulesHurtsOnce() {
        // all has a stonecutter at its feet, one on the wall at x 1 and one on the ceiling above,
        // yet loses only 2, as pair does with two.
        assertEquals("all 18.0\npair 18.0\n", Main.run(List.of(
            "stonecutter 0 64 0", "stonecutter 1 64 0 wall east", "stonecutter 0 66 0 ceiling north",
            "living all 0.6 64 0.5 1.8",
            "stonecutter 11 64 0 wall east", "stonecutter 10 66 0 ceiling north",
            "living pair 10.6 64 0.5 1.8"), 1));
    }

    @Test
    void wallBoundsAreStrict() {
        // The expected values count z exactly 0.5 (centre), x exactly 1.0 (side) and a head top
        // exactly at 64.0 (under) as outside, but a top at 64.1 (reach) as inside.
        assertEquals("centre 20.0\nbehind 20.0\nside 20.0\nunder 20.0\nreach 18.0\n", Main.run(List.of(
            "stonecutter 0 64 0 wall south",
            "living centre 0.5 64 0.5 1.8",
            "living behind 0.5 64 -0.5 1.8",
            "living side 1.0 64 0.2 1.8",
            "living under 0.5 63 0.2 1.0",
            "living reach 0.5 63.1 0.2 1.0"), 1));
    }

    @Test
    void ceilingNeedsHeadWithinAQuarterAndInsideTheBlock() {
        // tall's head reaches 64 + 1.75 = 65.75, a quarter below the block at 66, and is hurt,
        // while 65.7 is not; x or z exactly 0.0 counts as outside.
        assertEquals("tall 18.0\nshort 20.0\nwest 20.0\nnorth 20.0\n", Main.run(List.of(
            "stonecutter 0 66 0 ceiling north",
            "living tall 0.5 64 0.5 1.75",
            "living short 0.5 64 0.5 1.7",
            "living west 0.0 64 0.5 1.8",
            "living north 0.5 64 0.0 1.8"), 1));
    }

    @Test
    void floorIsAStonecutterAtTheFeetWithNoFaceOrTheFloorFace() {
        assertEquals("plain 18.0\nfloor 18.0\nwall 20.0\n", Main.run(List.of(
            "stonecutter 0 64 0", "living plain 0.5 64 0.5 1.8",
            "stonecutter 10 64 0 floor north", "living floor 10.5 64 0.5 1.8",
            "stonecutter 20 64 0 wall south", "living wall 20.5 64 0.5 1.8"), 1));
    }
}
