// Stand-in for the maker's framework class stark.common.basic.utils.Str2NumUtil: reads a number from text.
package stark.common.basic.utils;

public class Str2NumUtil {

    /**
     * The number in text, or defValue when text is null or not a number.
     */
    public static float parse(String text, float defValue) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException | NullPointerException e) {
            return defValue;
        }
    }
}
