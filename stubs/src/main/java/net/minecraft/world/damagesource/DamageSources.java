// Stand-in for the game's class, not the game: a level's damage sources.
package net.minecraft.world.damagesource;

public class DamageSources {
    private final DamageSource cactus = new DamageSource("cactus");

    public DamageSource cactus() {
        return cactus;
    }

    // The same member under the game's runtime name.
    public DamageSource m_269325_() {
        return cactus();
    }
}
