// Stand-in for the game's class, not the game: a kind of block.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;

public class Block {

    public BlockState defaultBlockState() {
        return new BlockState(this, Map.of());
    }
}
