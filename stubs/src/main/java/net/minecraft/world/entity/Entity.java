// Stand-in for the game's class, not the game: a named entity with a position and a height.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;

public class Entity {
    private final String name;
    private final double x, y, z;
    private final float height;

    public Entity(String name, double x, double y, double z, float height) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getBbHeight() {
        return height;
    }

    // The block that holds the entity's feet.
    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    // An entity that is not living takes no damage.
    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    // The same members under the game's runtime names.
    public double m_20185_() {
        return getX();
    }

    public double m_20186_() {
        return getY();
    }

    public double m_20189_() {
        return getZ();
    }

    public float m_20206_() {
        return getBbHeight();
    }

    public BlockPos m_20183_() {
        return blockPosition();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return hurt(source, amount);
    }
}
