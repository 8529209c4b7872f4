/*
 * Builds a fixed table of thirty levels, each pairing outer and inner grid sizes with a ShapeSpec
 * and a capacity derived from that shape. The static block fills the shared levels array once,
 * when the class loads. Each constructor call reads the shape's stride and steps right away, so a
 * shape must be fully populated before it is passed in. Fields are final, and toString exposes
 * only the level number.
 */
package app.levels;

import pattern.PatternStep;
import shape.ShapeSpec;

public final class LevelConfig {

    /**
     * Held by reference, so changing its stride or steps later leaves capacity at its old value.
     */
    public final ShapeSpec shape;

    public final int width, height, innerWidth, innerHeight, level, capacity;

    /**
     * No argument is checked. A null shape or null steps throws NullPointerException, and steps
     * holding anything other than a PatternStep array fails the cast with ClassCastException.
     */
    public LevelConfig(int level, int width, int height, int innerWidth, int innerHeight, ShapeSpec shape) {
        this.level = level;
        this.width = width;
        this.height = height;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.shape = shape;

        int total = 0;
        // Capacity sums (stride + spacing) * count over the steps. For example, stride 5 with one
        // step of spacing 3 and count 2 gives (5 + 3) * 2 = 16, and an empty steps array leaves 0.
        // The arithmetic is plain int, so an oversized product wraps without an error.
        for (PatternStep patternStep : (PatternStep[]) shape.steps) {
            total += (shape.stride + patternStep.spacing) * patternStep.count;
        }
        this.capacity = total;
    }

    @Override
    public final String toString() {
        // Only the level number is returned, for example "12" for level 12; sizes and shape are
        // left out.
        return String.valueOf(this.level);
    }

    /**
     * Entries are in ascending level order with no gaps, so levels[n - 1] holds level n, from
     * levels[0] for level 1 to levels[29] for level 30.
     */
    public static final LevelConfig[] levels;

    static {
        // level 24 has two pattern steps
        ShapeSpec twoStepShape = new ShapeSpec();
        // Both fields are set before the array literal because the level 24 constructor reads
        // stride and steps at once to compute capacity.
        twoStepShape.stride = 62;
        twoStepShape.steps = new PatternStep[]{new PatternStep(8, 156, 3), new PatternStep(2, 155, 3)};

        // Levels 1 to 24 have width equal to height; only levels 25 to 30 have a width that
        // differs from the height.
        levels = new LevelConfig[]{
                new LevelConfig(1, 10, 10, 8, 8, new ShapeSpec(5, new PatternStep(1, 3, 3))),
                new LevelConfig(2, 12, 12, 10, 10, new ShapeSpec(7, new PatternStep(1, 5, 3))),
                new LevelConfig(3, 14, 14, 12, 12, new ShapeSpec(10, new PatternStep(1, 8, 3))),
                new LevelConfig(4, 16, 16, 14, 14, new ShapeSpec(12, new PatternStep(1, 12, 3))),
                new LevelConfig(5, 18, 18, 16, 16, new ShapeSpec(14, new PatternStep(1, 18, 3))),
                new LevelConfig(6, 20, 20, 18, 18, new ShapeSpec(18, new PatternStep(1, 22, 3))),
                new LevelConfig(7, 22, 22, 20, 20, new ShapeSpec(20, new PatternStep(1, 30, 3))),
                new LevelConfig(8, 24, 24, 22, 22, new ShapeSpec(24, new PatternStep(1, 36, 3))),
                new LevelConfig(9, 26, 26, 24, 24, new ShapeSpec(28, new PatternStep(1, 44, 3))),
                new LevelConfig(10, 32, 32, 14, 14, new ShapeSpec(36, new PatternStep(1, 62, 3))),
                new LevelConfig(11, 36, 36, 16, 16, new ShapeSpec(42, new PatternStep(1, 86, 3))),
                new LevelConfig(12, 40, 40, 18, 18, new ShapeSpec(48, new PatternStep(1, 114, 3))),
                new LevelConfig(13, 44, 44, 20, 20, new ShapeSpec(56, new PatternStep(1, 144, 3))),
                new LevelConfig(14, 48, 48, 22, 22, new ShapeSpec(68, new PatternStep(1, 174, 3))),
                new LevelConfig(15, 52, 52, 24, 24, new ShapeSpec(42, new PatternStep(2, 102, 3))),
                new LevelConfig(16, 64, 64, 14, 14, new ShapeSpec(56, new PatternStep(2, 140, 3))),
                new LevelConfig(17, 72, 72, 16, 16, new ShapeSpec(36, new PatternStep(4, 92, 3))),
                new LevelConfig(18, 80, 80, 18, 18, new ShapeSpec(48, new PatternStep(4, 114, 3))),
                new LevelConfig(19, 88, 88, 20, 20, new ShapeSpec(56, new PatternStep(4, 144, 3))),
                new LevelConfig(20, 96, 96, 22, 22, new ShapeSpec(68, new PatternStep(4, 174, 3))),
                new LevelConfig(21, 104, 104, 24, 24, new ShapeSpec(56, new PatternStep(6, 136, 3))),
                new LevelConfig(22, 120, 120, 18, 18, new ShapeSpec(68, new PatternStep(6, 175, 3))),
                new LevelConfig(23, 132, 132, 20, 20, new ShapeSpec(62, new PatternStep(8, 163, 3))),
                new LevelConfig(24, 144, 144, 22, 22, twoStepShape),
                new LevelConfig(25, 8, 18, 6, 16, new ShapeSpec(7, new PatternStep(1, 5, 3))),
                new LevelConfig(26, 8, 32, 6, 14, new ShapeSpec(11, new PatternStep(1, 10, 3))),
                new LevelConfig(27, 12, 26, 10, 24, new ShapeSpec(14, new PatternStep(1, 16, 3))),
                new LevelConfig(28, 12, 36, 10, 16, new ShapeSpec(18, new PatternStep(1, 22, 3))),
                new LevelConfig(29, 16, 36, 14, 16, new ShapeSpec(24, new PatternStep(1, 32, 3))),
                new LevelConfig(30, 16, 48, 14, 22, new ShapeSpec(28, new PatternStep(1, 49, 3))),
        };
    }
}
