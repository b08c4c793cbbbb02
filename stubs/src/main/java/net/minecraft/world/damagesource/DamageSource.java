// Stand-in for the game's class, not the game: what dealt the damage.
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {
}
