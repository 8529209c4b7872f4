// Stand-in for the maker's framework class stark.common.basic.utils.StkSportUtil: what a number of steps amounts to,
// for an average stride of 0.7 m, 40 calories a step and two steps a second.
package stark.common.basic.utils;

public class StkSportUtil {

    /**
     * Calories (small calories; shown divided by 1000 as kcal).
     */
    public static float step2Calorie(int steps) {
        return steps * 40f;
    }

    /**
     * Metres.
     */
    public static int step2Distance(int steps) {
        return Math.round(steps * 0.7f);
    }

    /**
     * Seconds.
     */
    public static int step2Time(int steps) {
        return steps / 2;
    }
}
