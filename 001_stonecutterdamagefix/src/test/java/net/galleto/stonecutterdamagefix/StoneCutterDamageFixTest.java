package net.galleto.stonecutterdamagefix;

class StoneCutterDamageFixTest extends DamageRulesTest {
    static {
        // As Forge does: the no-argument constructor.
        new StoneCutterDamageFix();
    }
}
