// Stand-in for the game's class, not the game: the four horizontal directions and their steps.
package net.minecraft.core;

public enum Direction {
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    private final int stepX, stepZ;

    Direction(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepZ() {
        return stepZ;
    }

    // The same members under the game's runtime names.
    public int m_122429_() {
        return getStepX();
    }

    public int m_122431_() {
        return getStepZ();
    }
}
