// Stand-in for shape.ShapeSpec, a library internal under an invented name: a stride and its pattern steps, from
// which LevelConfig sums a level's capacity. MediaListener.onLoad also takes one and reads nothing from it.
package shape;

import pattern.PatternStep;

public class ShapeSpec {
    public int stride;
    public Object[] steps;

    public ShapeSpec() {
    }

    public ShapeSpec(int stride, PatternStep step) {
        this.stride = stride;
        this.steps = new PatternStep[]{step};
    }
}
