/*
 * A first attribute lookup picks a style to wrap the context in. A second lookup picks a further
 * theme resource that is layered onto the wrapper, so the caller's own context is never changed.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeWrapperHelper {
    public static final int[] themeAttrs = {16842752, 2130970356};
    public static final int[] styleAttrs = {2130969901};

    // Wraps the context in the overlay style from the attributes, unless that style is already applied.
    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray styleArray = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        // A missing style attribute yields 0, and the context comes back as it is.
        int styleId = styleArray.getResourceId(0, 0);
        styleArray.recycle();
        boolean viaContextTheme = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == styleId;
        if (styleId == 0 || viaContextTheme) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, styleId);
        // Read with no default style, so only the attributes and the context's theme supply these
        // values.
        TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
        styleId = themeArray.getResourceId(0, 0);
        int systemId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // The first theme attribute wins, and the second is used only when the first is unset;
        // when both are 0, nothing extra is applied.
        if (styleId == 0) {
            styleId = systemId;
        }
        if (styleId != 0) {
            // Applied with force set to true, so its values replace those the wrapped style
            // already set.
            themedContext.getTheme().applyStyle(styleId, true);
        }
        return themedContext;
    }
}
