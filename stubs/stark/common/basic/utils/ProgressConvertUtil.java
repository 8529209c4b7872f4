// Stand-in for the maker's framework class stark.common.basic.utils.ProgressConvertUtil: maps a seek bar's progress
// onto a value range.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /**
     * Linear: progress 0 gives min, maxProgress gives max.
     */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
