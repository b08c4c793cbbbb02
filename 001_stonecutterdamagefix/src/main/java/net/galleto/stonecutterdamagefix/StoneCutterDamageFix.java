/*
 * On the end phase of each server-side level tick, scans the level's entities and, for each living
 * one, looks for a Blocks.f_50679_ block whose attach face puts it on the floor at the entity's
 * position, on a wall beside it, or on the ceiling above it. The checks run in the order floor,
 * wall, ceiling, and the first match deals 2.0 damage through m_6469_, so this listener hurts an
 * entity at most once per tick. The floor check reads only the block state, while the wall and
 * ceiling checks also compare the entity's coordinates with the block's cell.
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("stonecutterdamagefix")
public class StoneCutterDamageFix {

    public StoneCutterDamageFix() {
        // Forge infers the event type to listen for from the parameter type of onWorldTick.
        MinecraftForge.EVENT_BUS.addListener(this::onWorldTick);
    }
	
    private void onWorldTick(net.minecraftforge.event.TickEvent.LevelTickEvent event) {
        // Tick events fire in both a start and an end phase, so without this filter damage would
        // apply twice per tick.
        if (event.phase != net.minecraftforge.event.TickEvent.Phase.END) return;
        // Client-side levels are skipped, and the pattern binds the server level used by every
        // check below.
        if (!(event.level instanceof ServerLevel level)) return;

        for (Entity e : level.m_8583_()) {
            if (!(e instanceof LivingEntity entity)) continue;
            
            BlockPos feet = entity.m_20183_();

            // 1. Floor: stonecutter in the entity's own block
            if (checkFloor(feet, level)) {
                entity.m_6469_(level.m_269111_().m_269325_(), 2.0f);
                // Skipping the later checks keeps one hit per entity per tick even when several
                // blocks match.
                continue;
            }

            // 2. Walls: check blocks at feet and head level, in place and in all 4 adjacent columns
            boolean wallHit = false;
            for (Direction dir : new Direction[]{ Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST }) {
                // For each direction it tests the neighbour cell at feet level, the entity's own
                // cell, the neighbour of the cell above feet, and the cell above feet itself; any
                // one match stops the search.
                if (checkWall(entity, feet.m_121945_(dir), level) ||
                    checkWall(entity, feet, level) ||
                    checkWall(entity, feet.m_7494_().m_121945_(dir), level) ||
                    checkWall(entity, feet.m_7494_(), level)) {
                    wallHit = true;
                    break;
                }
            }
            if (wallHit) {
                entity.m_6469_(level.m_269111_().m_269325_(), 2.0f);
                continue;
            }

            // 3. Ceiling: check blocks 1 and 2 blocks above feet
            if (checkCeiling(entity, feet.m_7494_(), level) ||
                checkCeiling(entity, feet.m_7494_().m_7494_(), level)) {
                entity.m_6469_(level.m_269111_().m_269325_(), 2.0f);
            }
        }
    }

    // Floor stonecutter: counts when it has no attach face or is attached to the floor
    private boolean checkFloor(BlockPos pos, ServerLevel level) {
        BlockState state = level.m_8055_(pos);
        if (!state.m_60713_(Blocks.f_50679_)) return false;
        // A matching block without an attach-face property counts as a floor block.
        if (!state.m_61138_(BlockStateProperties.f_61376_)) return true;
        return state.m_61143_(BlockStateProperties.f_61376_) == AttachFace.FLOOR;
    }

    // Wall stonecutter: entity must be within the block's width, less than one block
    // behind its facing direction, and vertically overlapping the block.
    private boolean checkWall(LivingEntity entity, BlockPos pos, ServerLevel level) {
        BlockState state = level.m_8055_(pos);
        if (!state.m_60713_(Blocks.f_50679_)) return false;
        if (!state.m_61138_(BlockStateProperties.f_61376_)) return false;
        if (state.m_61143_(BlockStateProperties.f_61376_) != AttachFace.WALL) return false;

        Direction facing = state.m_61143_(BlockStateProperties.f_61374_);
        double ex = entity.m_20185_(), ey = entity.m_20186_(), ez = entity.m_20189_();
        // bx and bz are the horizontal centre of the cell, and by is its bottom.
        double bx = pos.m_123341_() + 0.5, by = pos.m_123342_(), bz = pos.m_123343_() + 0.5;

        boolean northSouth = facing == Direction.NORTH || facing == Direction.SOUTH;
        double lateral = northSouth ? Math.abs(ex - bx) : Math.abs(ez - bz);
        // depthSigned is the offset along the facing axis, signed by the facing's step, so a
        // negative value means the entity lies behind the face; e.g. with bz 5.5, ez 5.9 and a z
        // step of -1, it is -0.4.
        double depthSigned = northSouth
                ? (ez - bz) * facing.m_122431_()
                : (ex - bx) * facing.m_122429_();

        // The entity's centre must be within half a block sideways, between 0 and 1 block behind
        // the face, and its span from ey to ey plus m_20206_ must overlap the cell's height.
        return lateral < 0.5
                && depthSigned < 0
                && depthSigned > -1.0
                && ey + entity.m_20206_() > by
                && ey < by + 1.0;
    }

    // Ceiling stonecutter: entity's head reaches within 0.25 below the block and is horizontally inside it
    private boolean checkCeiling(LivingEntity entity, BlockPos pos, ServerLevel level) {
        BlockState state = level.m_8055_(pos);
        if (!state.m_60713_(Blocks.f_50679_)) return false;
        if (!state.m_61138_(BlockStateProperties.f_61376_)) return false;
        if (state.m_61143_(BlockStateProperties.f_61376_) != AttachFace.CEILING) return false;

        double ex = entity.m_20185_(), ey = entity.m_20186_(), ez = entity.m_20189_();
        double bx = pos.m_123341_() + 0.5, by = pos.m_123342_(), bz = pos.m_123343_() + 0.5;
        double headY = ey + entity.m_20206_();

        // There is no upper bound on headY, so a head that reaches past the block still counts;
        // e.g. with by 66, a headY of 65.8 passes because it is at least 65.75.
        return headY >= by - 0.25
                && Math.abs(ex - bx) < 0.5
                && Math.abs(ez - bz) < 0.5;
    }
}
