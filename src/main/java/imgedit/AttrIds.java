/*
 * Holds six public arrays of int attribute ids, grouped by editing area, with no logic of its own;
 * each array lists its ids in ascending order.
 */
package imgedit;

public abstract class AttrIds {
    public static final int[] toolAttrs = {
        2130969168,
        2130969169,
        2130969170,
        2130969171,
        2130969345,
        2130969911,
        2130969926,
        2130970032,
        2130970035,
        2130970036,
        2130970037,
        2130970344,
        2130970345,
        2130970346,
        2130970354,
        2130970359,
        2130970361,
        2130970362,
        2130970446,
    };
    public static final int[] colorAttrs = {
        2130969386,
        2130969388,
        2130969389,
        2130969390,
        2130969391,
    };
    public static final int[] cropAttrs = {
        2130970044,
    };
    public static final int[] rotateAttrs = {
        2130970065,
    };
    /**
     * paintAttrs and textAttrs share their last four ids, so textAttrs equals paintAttrs without
     * its first entry, and both also contain the single id in cropAttrs.
     */
    public static final int[] paintAttrs = {
        2130969475,
        2130969502,
        2130969849,
        2130970044,
        2130970066,
    };
    public static final int[] textAttrs = {
        2130969502,
        2130969849,
        2130970044,
        2130970066,
    };
}
