// Stand-in for the game's class, not the game: a block with the values of its properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public boolean is(Block block) {
        return this.block == block;
    }

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        return (T) values.get(property);
    }

    // A new state of the same block, with the property set to the value.
    public <T, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Object> next = new HashMap<>(values);
        next.put(property, value);
        return new BlockState(block, next);
    }

    // The same members under the game's runtime names.
    public boolean m_60713_(Block block) {
        return is(block);
    }

    public boolean m_61138_(Property<?> property) {
        return hasProperty(property);
    }

    public <T> T m_61143_(Property<T> property) {
        return getValue(property);
    }
}
