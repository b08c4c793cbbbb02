// Stand-in for the game's class, not the game: the blocks the mods and the host use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block STONECUTTER = new Block();
    // The same field under the game's runtime name.
    public static final Block f_50679_ = STONECUTTER;
}
