// Stand-in for the game's class, not the game: a server level's blocks and entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    /**
     * This stub stores the state and returns true on every call, unlike the game, whose level also
     * sends block updates and returns false when the state is unchanged.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public Iterable<Entity> getAllEntities() {
        return entities;
    }

    // Air where nothing was set.
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    // The same members under the game's runtime names.
    public Iterable<Entity> m_8583_() {
        return getAllEntities();
    }

    public BlockState m_8055_(BlockPos pos) {
        return getBlockState(pos);
    }

    public DamageSources m_269111_() {
        return damageSources();
    }
}
