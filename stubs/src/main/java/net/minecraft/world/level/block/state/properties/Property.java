// Stand-in for the game's class, not the game: a block state property, a key to its value.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
}
