/*
 * Holds the ordered lists of attribute ids that the UI styling code looks values up against, one
 * public array per kind of widget. Each array is sorted in ascending order, with the smaller
 * platform-range ids before the larger ones, which is the order Android's obtainStyledAttributes
 * expects when such an array is passed to it. Position in an array matters, since the platform
 * returns the looked-up values in the same index order as the ids. The class is abstract and has
 * only static fields, so it acts as a namespace rather than something to instantiate.
 */
package app.theme;

// Styleable attribute id arrays.
public abstract class ThemeAttrs {
    /**
     * Keep any edit sorted ascending; inserting an id out of order or in the middle shifts the
     * index of every later entry for any code that reads values by position.
     */
    public static final int[] badgeAttrs = new int[] {
            2130969174, 2130969186, 2130969188, 2130969661, 2130969907, 2130969972, 2130970436
    };
    public static final int[] buttonAttrs = new int[] {
            16843039, 16843840, 2130969182, 2130969198, 2130969199, 2130969200, 2130969201,
            2130969202, 2130969204, 2130969205, 2130969206, 2130969636, 2130969983, 2130969985, 2130969986, 2130969989,
            2130970183, 2130970186
    };
    /**
     * 2130970183 and 2130970186 recur here and in buttonAttrs, cardAttrs, appBarAttrs and
     * materialAttrs, so the same attribute sits at a different index in each array.
     */
    public static final int[] toolbarAttrs = new int[] {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130969353,
            2130969354, 2130969357, 2130969358, 2130969360, 2130969361, 2130969362, 2130969364, 2130969365, 2130969366,
            2130969367, 2130969368, 2130969369, 2130969370, 2130969375, 2130969376, 2130969377, 2130969379, 2130969397,
            2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969554, 2130969650, 2130969667,
            2130969671, 2130970064, 2130970183, 2130970186, 2130970193, 2130970349, 2130970355
    };
    public static final int[] chipAttrs = new int[] {
            2130969352, 2130969371, 2130969372, 2130969373, 2130970180, 2130970209, 2130970210
    };
    public static final int[] dividerAttrs = new int[] {
            2130969393, 2130969396
    };
    public static final int[] sliderAttrs = new int[] {
            2130969394, 2130969899, 2130970181
    };
    public static final int[] progressAttrs = new int[] {
            2130969196, 2130969197
    };
    /**
     * Its single id is also the first entry of progressAttrs, so the two arrays overlap on that
     * attribute.
     */
    public static final int[] iconAttrs = new int[] {
            2130969196
    };
    public static final int[] switchAttrs = new int[] {
            2130969748, 2130969852
    };
    public static final int[] tabAttrs = new int[] {
            16843017, 16843264, 2130969623
    };
    public static final int[] carouselAttrs = new int[] {
            2130969175, 2130969176, 2130969177, 2130969178
    };
    public static final int[] spinnerAttrs = new int[] {
            16843296
    };
    /**
     * 16843191 through 16843194 also open searchAttrs in the same order.
     */
    public static final int[] cardAttrs = new int[] {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130969182, 2130969183,
            2130969467, 2130969541, 2130969666, 2130969668, 2130969669, 2130969670, 2130969672, 2130969673, 2130970064,
            2130970183, 2130970186, 2130970272, 2130970273
    };
    public static final int[] panelAttrs = new int[] {
            2130969351, 2130970180, 2130970210
    };
    public static final int[] dialogAttrs = new int[] {
            16843277, 2130969494, 2130969495, 2130969496, 2130969497, 2130969970, 2130970045,
            2130970457, 2130970458, 2130970459
    };
    public static final int[] searchAttrs = new int[] {
            16843191, 16843192, 16843193, 16843194, 2130969732, 2130969741, 2130969742,
            2130969749, 2130969750, 2130969754
    };
    /**
     * Holds the same two ids in the same order as navigationAttrs, but they are separate arrays,
     * so editing one does not change the other.
     */
    public static final int[] drawerAttrs = new int[] {
            2130969273, 2130970431
    };
    public static final int[] navigationAttrs = new int[] {
            2130969273, 2130970431
    };
    public static final int[] appBarAttrs = new int[] {
            2130970183, 2130970186
    };
    /**
     * Shares its last two ids with menuAttrs and differs only in the first entry.
     */
    public static final int[] textAttrs = new int[] {
            16843958, 16844159, 2130969850
    };
    public static final int[] menuAttrs = new int[] {
            16842804, 16844159, 2130969850
    };
    public static final int[] imageAttrs = new int[] {
            2130969395, 2130969757
    };
    public static final int[] toggleAttrs = new int[] {
            2130969962, 2130970277, 2130970381
    };
    public static final int[] rangeAttrs = new int[] {
            2130969899
    };
    public static final int[] ratingAttrs = new int[] {
            2130969203
    };
    public static final int[] listAttrs = new int[] {
            2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969470, 2130969471,
            2130969472, 2130969473, 2130969474
    };
    public static final int[] checkBoxAttrs = new int[] {
            16843039, 2130969095, 2130969109, 2130969179, 2130969182, 2130969183, 2130969541,
            2130969905
    };
    /**
     * Ids run almost consecutively from 2130970290 to 2130970316 with 2130970313 absent, so an
     * entry's index does not equal its id's offset from the first entry past that gap.
     */
    public static final int[] editTextAttrs = new int[] {
            2130970290, 2130970291, 2130970292, 2130970293, 2130970294, 2130970295, 2130970296,
            2130970297, 2130970298, 2130970299, 2130970300, 2130970301, 2130970302, 2130970303, 2130970304, 2130970305,
            2130970306, 2130970307, 2130970308, 2130970309, 2130970310, 2130970311, 2130970312, 2130970314, 2130970315,
            2130970316
    };
    public static final int[] scrollAttrs = new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969611, 2130969620, 2130970321, 2130970353
    };
    public static final int[] stepperAttrs = new int[] {
            2130970350
    };
    /**
     * The largest array; as with the others, new ids go where they sort rather than at the end, or
     * later indexes shift.
     */
    public static final int[] materialAttrs = new int[] {
            16842766, 16842906, 16843039, 16843071, 16843088, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969476,
            2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969546, 2130969547, 2130969548, 2130969549,
            2130969550, 2130969551, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561,
            2130969566, 2130969645, 2130969646, 2130969647, 2130969648, 2130969655, 2130969656, 2130969657, 2130969658,
            2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130970008, 2130970009, 2130970010, 2130970023,
            2130970024, 2130970025, 2130970183, 2130970186, 2130970231, 2130970232, 2130970233, 2130970234, 2130970235,
            2130970281, 2130970282, 2130970283
    };
    /**
     * 16842804 is also the first entry of toolbarAttrs and menuAttrs.
     */
    public static final int[] tooltipAttrs = new int[] {
            16842804, 2130969552, 2130969553
    };
}
