/*
 * Extends the themed factory so titles and buttons use the current theme's selectable-item
 * background instead of the state-list drawables the parent builds, while container, subtitle,
 * background and icon still follow the parent's variant. When the theme cannot resolve that
 * attribute, the parent's background is kept.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

public final class RippleViewFactory extends ThemedViewFactory {

    public RippleViewFactory(int variant) {
        super(variant);
    }

    // Resolves the theme's selectableItemBackground, or null if the theme has none.
    public static Drawable getSelectableBackground(Context context) {
        // resolveRefs is true, so attribute references are followed to a final resource id, which
        // getDrawable then loads against the same theme.
        TypedValue typed = new TypedValue();
        if (!context.getTheme().resolveAttribute(
                android.R.attr.selectableItemBackground, typed, true)) {
            return null;
        }
        return context.getResources().getDrawable(typed.resourceId, context.getTheme());
    }

    @Override
    public final TextView createTitle(Context context) {
        TextView view = super.createTitle(context);
        // Called after super so the theme background replaces the parent's state-list drawable
        // rather than being overwritten by it.
        Drawable bg = getSelectableBackground(context);
        if (bg != null) view.setBackground(bg);
        return view;
    }

    @Override
    public final TextView createButton(Context context) {
        TextView view = super.createButton(context);
        Drawable bg = getSelectableBackground(context);
        if (bg != null) view.setBackground(bg);
        return view;
    }
}
