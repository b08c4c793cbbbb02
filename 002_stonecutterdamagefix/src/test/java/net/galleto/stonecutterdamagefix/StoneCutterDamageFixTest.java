/*
 * Runs one tick of the shared world file and checks that the mod hurts the entities named feet and
 * wall but, unlike the 001 rules, leaves head at 20.0.
 */
package net.galleto.stonecutterdamagefix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class StoneCutterDamageFixTest {

    @Test
    void oneTickHurtsWhatStandsInAStonecutter() throws Exception {
        new StoneCutterDamageFix();
        assertEquals("feet 18.0\nwall 18.0\nhead 20.0\naway 20.0\n",
            Main.run(Files.readAllLines(Path.of("../stubs/world.txt")), 1));
    }
}
