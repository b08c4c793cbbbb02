// Stand-in for the game's class, not the game: the properties the mods read.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final Property<AttachFace> ATTACH_FACE = new Property<>();
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>();
    // The same fields under the game's runtime names.
    public static final Property<AttachFace> f_61376_ = ATTACH_FACE;
    public static final Property<Direction> f_61374_ = HORIZONTAL_FACING;
}
