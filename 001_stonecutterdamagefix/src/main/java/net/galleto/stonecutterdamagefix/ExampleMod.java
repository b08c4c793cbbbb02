/*
 * After each server level tick, every living entity is tested against stonecutters around its
 * block position, and a match deals 2 damage from the cactus damage source. The floor test runs
 * first, then wall-mounted blades at feet and head height, then ceiling blades one and two blocks
 * up. The first match ends the tests for that entity, so it is hurt at most once per tick. The
 * check methods only read block state and entity coordinates and share no state.
 */
package net.galleto.stonecutterdamagefix;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@Mod(Constants.MOD_ID)
public class ExampleMod {
    public ExampleMod(IEventBus eventBus) {
        CommonClass.init();
        // Level tick events fire on the game-wide NeoForge bus, so the listener is registered
        // there.
        NeoForge.EVENT_BUS.addListener(this::onLevelTick);
    }

    private void onLevelTick(LevelTickEvent.Post event) {
        // Skips levels that are not a ServerLevel, so damage is only applied server-side, and
        // binds the level used for block lookups.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        for (Entity e : level.getAllEntities()) {
            if (!(e instanceof LivingEntity entity)) continue;

            // The block that contains the entity's position, which is its feet; for example, y =
            // 64.3 gives block y 64.
            BlockPos feet = entity.blockPosition();

            // The continue skips the wall and ceiling tests, so the entity is not hurt twice in
            // one tick.
            if (checkFloor(feet, level)) {
                entity.hurt(level.damageSources().cactus(), 2f);
                continue;
            }

            boolean wallHit = false;
            // Each direction tests the neighbour and the entity's own block, at both feet and head
            // height; checkWall then uses exact coordinates.
            for (Direction dir : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
                if (checkWall(entity, feet.relative(dir), level) ||
                    checkWall(entity, feet, level) ||
                    checkWall(entity, feet.above().relative(dir), level) ||
                    checkWall(entity, feet.above(), level)) {
                    wallHit = true;
                    break;
                }
            }
            if (wallHit) {
                entity.hurt(level.damageSources().cactus(), 2f);
                continue;
            }

            if (checkCeiling(entity, feet.above(), level) ||
                checkCeiling(entity, feet.above().above(), level)) {
                entity.hurt(level.damageSources().cactus(), 2f);
            }
        }
    }

    private boolean checkFloor(BlockPos pos, ServerLevel level) {
        BlockState state = level.getBlockState(pos);
        if (!state.is(Blocks.STONECUTTER)) return false;
        // A stonecutter state without ATTACH_FACE counts as floor-mounted, so it hurts anything
        // standing in that block.
        if (!state.hasProperty(BlockStateProperties.ATTACH_FACE)) return true;
        return state.getValue(BlockStateProperties.ATTACH_FACE) == AttachFace.FLOOR;
    }

    private boolean checkWall(LivingEntity entity, BlockPos pos, ServerLevel level) {
        BlockState state = level.getBlockState(pos);
        if (!state.is(Blocks.STONECUTTER)) return false;
        // Unlike checkFloor, a state without ATTACH_FACE is rejected here, so plain stonecutters
        // never count as wall blades.
        if (!state.hasProperty(BlockStateProperties.ATTACH_FACE)) return false;
        if (state.getValue(BlockStateProperties.ATTACH_FACE) != AttachFace.WALL) return false;

        Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        double ex = entity.getX(), ey = entity.getY(), ez = entity.getZ();
        double bx = pos.getX() + 0.5, by = pos.getY(), bz = pos.getZ() + 0.5;

        // Distance along the blade and signed depth relative to the facing direction;
        // the entity must be within one block behind the block centre and vertically overlapping it.
        boolean northSouth = (facing == Direction.NORTH || facing == Direction.SOUTH);
        double lateral = northSouth ? Math.abs(ex - bx) : Math.abs(ez - bz);
        // Example: a blade at block (10, 64, 20) facing NORTH has bz = 20.5 and step z = -1; an
        // entity at z = 21.0 gives depthSigned = -0.5, which passes, while z = 20.0 gives 0.5,
        // which fails.
        double depthSigned = northSouth
            ? (ez - bz) * facing.getStepZ()
            : (ex - bx) * facing.getStepX();

        // The last two terms require the entity's box, from ey to ey plus its height, to overlap
        // the blade block's vertical span.
        return lateral < 0.5
            && depthSigned < 0.0
            && depthSigned > -1.0
            && ey + entity.getBbHeight() > by
            && ey < by + 1.0;
    }

    private boolean checkCeiling(LivingEntity entity, BlockPos pos, ServerLevel level) {
        BlockState state = level.getBlockState(pos);
        if (!state.is(Blocks.STONECUTTER)) return false;
        if (!state.hasProperty(BlockStateProperties.ATTACH_FACE)) return false;
        if (state.getValue(BlockStateProperties.ATTACH_FACE) != AttachFace.CEILING) return false;

        double ex = entity.getX(), ey = entity.getY(), ez = entity.getZ();
        double bx = pos.getX() + 0.5, by = pos.getY(), bz = pos.getZ() + 0.5;
        // The head must reach close to the block's underside while standing beneath it.
        double headY = ey + entity.getBbHeight();
        // Example: a ceiling blade at y = 66 and an entity at y = 64.0 with height 1.8 give a head
        // at 65.8, which is at least 65.75, so it hits; there is no upper limit on the head
        // height.
        return headY >= by - 0.25
            && Math.abs(ex - bx) < 0.5
            && Math.abs(ez - bz) < 0.5;
    }
}
