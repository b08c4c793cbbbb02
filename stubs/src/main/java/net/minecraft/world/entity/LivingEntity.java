// Stand-in for the game's class, not the game: an entity with health, which damage lowers.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;

public class LivingEntity extends Entity {
    private float health = 20;

    public LivingEntity(String name, double x, double y, double z, float height) {
        super(name, x, y, z, height);
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }
}
