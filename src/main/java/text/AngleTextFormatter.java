package text;

/**
 * Builds the compass heading text: the direction, then the angle with its unit.
 */
public final class AngleTextFormatter {

    public static String format(int angle, String direction, String unit) {
        // There is no space before the unit: (90, "E", "°") gives "E 90°".
        return direction + " " + angle + unit;
    }
}
