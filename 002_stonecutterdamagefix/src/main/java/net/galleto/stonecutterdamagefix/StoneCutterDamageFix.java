/*
 * Hurts living entities whose block position holds a stonecutter, on server levels only. The
 * constructor subscribes a level-tick handler that scans every entity once per tick and applies
 * cactus-type damage.
 */
package net.galleto.stonecutterdamagefix;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("stonecutterdamagefix")
public class StoneCutterDamageFix {

    public StoneCutterDamageFix() {
        MinecraftForge.EVENT_BUS.addListener(this::onLevelTick);
    }

    private void onLevelTick(TickEvent.LevelTickEvent event) {
        // Level ticks fire in both START and END phases, so filtering to END keeps this to one
        // pass per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel level)) return;

        for (Entity e : level.getAllEntities()) {
            if (!(e instanceof LivingEntity entity)) continue;
            BlockPos pos = entity.blockPosition();
            if (level.getBlockState(pos).is(Blocks.STONECUTTER)) {
                // hurt is called again on every tick the entity stays in the stonecutter's block.
                entity.hurt(level.damageSources().cactus(), 2.0f);
            }
        }
    }
}
