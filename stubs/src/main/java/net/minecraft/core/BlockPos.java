// Stand-in for the game's class, not the game: a block position, equal by coordinates.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos above() {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos relative(Direction dir) {
        return new BlockPos(x + dir.getStepX(), y, z + dir.getStepZ());
    }

    // The same members under the game's runtime names.
    public int m_123341_() {
        return getX();
    }

    public int m_123342_() {
        return getY();
    }

    public int m_123343_() {
        return getZ();
    }

    public BlockPos m_7494_() {
        return above();
    }

    public BlockPos m_121945_(Direction dir) {
        return relative(dir);
    }
}
