// Stand-in for the game's class, not the game: any level, on the server or a client.
package net.minecraft.world.level;

public abstract class Level {
}
