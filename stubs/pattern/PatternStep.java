// Stand-in for pattern.PatternStep, a library internal under an invented name: one step of a ShapeSpec, repeated
// count times with its spacing. The table in LevelConfig passes 3 as the last argument throughout; nothing
// reads it.
package pattern;

public class PatternStep {
    public final int count;
    public final int spacing;

    public PatternStep(int count, int spacing, int last) {
        this.count = count;
        this.spacing = spacing;
    }
}
