// Stand-in for the game's server start, not the game: it constructs one mod as its loader does,
// ticks a level read from a world file and prints each living entity's health.
package net.minecraft.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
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
import net.minecraftforge.event.TickEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class Main {

    /** Arguments: the mod's class name, a world file, and the number of ticks (1 when left out). */
    public static void main(String[] args) throws Exception {
        Class<?> mod = Class.forName(args[0]);
        try {
            // NeoForge hands the mod its own event bus; Forge calls the no-argument constructor.
            mod.getConstructor(IEventBus.class).newInstance(BusBuilder.builder().build());
        } catch (NoSuchMethodException forge) {
            mod.getConstructor().newInstance();
        }
        System.out.print(run(Files.readAllLines(Path.of(args[1])), args.length > 2 ? Integer.parseInt(args[2]) : 1));
    }

    /** Reads a world, ticks it and returns a line "NAME HEALTH" for each living entity. */
    public static String run(List<String> world, int ticks) {
        ServerLevel level = new ServerLevel();
        for (String line : world) {
            String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
            if (w[0].equals("stonecutter")) {
                BlockState state = Blocks.STONECUTTER.defaultBlockState();
                if (w.length > 4) {
                    state = state.setValue(BlockStateProperties.ATTACH_FACE, AttachFace.valueOf(w[4].toUpperCase()))
                        .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.valueOf(w[5].toUpperCase()));
                }
                level.setBlockAndUpdate(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), state);
            } else if (w[0].equals("living") || w[0].equals("entity")) {
                double x = Double.parseDouble(w[2]), y = Double.parseDouble(w[3]), z = Double.parseDouble(w[4]);
                float height = Float.parseFloat(w[5]);
                level.addFreshEntity(w[0].equals("living") ? new LivingEntity(w[1], x, y, z, height) : new Entity(w[1], x, y, z, height));
            } else if (!w[0].isEmpty()) {
                throw new IllegalArgumentException("unknown world line: " + line);
            }
        }
        // The events the game posts around each level tick.
        for (int i = 0; i < ticks; i++) {
            NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(level));
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
            NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        }
        StringBuilder out = new StringBuilder();
        for (Entity e : level.getAllEntities()) {
            if (e instanceof LivingEntity living) out.append(e.getName()).append(' ').append(living.getHealth()).append('\n');
        }
        return out.toString();
    }
}
