package net.galleto.stonecutterdamagefix;

import net.neoforged.bus.api.BusBuilder;

class ExampleModTest extends DamageRulesTest {
    static {
        // As NeoForge does: the constructor that takes the mod's event bus.
        new ExampleMod(BusBuilder.builder().build());
    }
}
