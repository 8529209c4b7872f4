/*
 * Builds a set of styled views (container, title, subtitle, button, background drawable and icon),
 * recoloring each with one of three schemes picked by variant. The view methods call the matching
 * BaseViewFactory method first and then set colors, so base setup is kept and only colors,
 * backgrounds and visibility change; createBackground and getIcon build their result directly.
 * Titles and buttons get a state list that tints them while pressed or focused and stays
 * transparent otherwise. Only createTitle and createButton are left overridable, which
 * RippleViewFactory uses to swap their backgrounds.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import view.BaseViewFactory;

import drawable.ButtonStateDrawable;

public class ThemedViewFactory extends BaseViewFactory {

    // Selects one of three color schemes (0, 1, anything else).
    public final int variant;

    /**
     * variant is fixed at construction, so one instance always produces the same scheme; a
     * different scheme needs a new factory.
     */
    public ThemedViewFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final View createContainer(Context context) {
        // 0xFFECECEC is an opaque light gray; variant 1 uses opaque white instead.
        switch (variant) {
            case 0: {
                View container = super.createContainer(context);
                container.setBackground(new ColorDrawable(0xFFECECEC));
                return container;
            }
            case 1: {
                View container = super.createContainer(context);
                container.setBackground(new ColorDrawable(0xFFFFFFFF));
                return container;
            }
            default: {
                View container = super.createContainer(context);
                // same color as variant 0, but not shown
                container.setBackground(new ColorDrawable(0xFFECECEC));
                // INVISIBLE rather than GONE, so the container still takes its place and size in
                // the layout while drawing nothing.
                container.setVisibility(View.INVISIBLE);
                return container;
            }
        }
    }

    @Override
    public final ColorDrawable createBackground() {
        // Each call returns a new ColorDrawable, so the result is not shared between callers.
        switch (variant) {
            case 0: {
                // white
                return new ColorDrawable(0xFFFFFFFF);
            }
            case 1: {
                // black
                return new ColorDrawable(0xFF000000);
            }
            default: {
                // transparent
                return new ColorDrawable(0x00000000);
            }
        }
    }

    @Override
    public TextView createTitle(Context context) {
        switch (variant) {
            case 0: {
                TextView title = super.createTitle(context);
                // Colors are ARGB: the pressed and focused tint 0x0C000000 is black at alpha 12 of
                // 255, about 5%, a faint darkening.
                title.setTextColor(0xFF666666);
                ColorDrawable normal = new ColorDrawable(0x00000000);
                ColorDrawable pressed = new ColorDrawable(0x0C000000);
                ColorDrawable focused = new ColorDrawable(0x0C000000);
                StateListDrawable drawable = new ButtonStateDrawable();
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                drawable.addState(new int[]{android.R.attr.state_focused}, focused);
                // Added last because an empty state set matches every state and StateListDrawable
                // uses the first matching entry; added first, the pressed and focused tints would
                // never show.
                drawable.addState(new int[0], normal);
                title.setBackground(drawable);
                return title;
            }
            case 1: {
                TextView title = super.createTitle(context);
                // 0xCCFFFFFF is white at alpha 204 (80%) and the tint 0x66FFFFFF is white at alpha
                // 102 (40%), lightening rather than darkening, to suit the black drawable
                // createBackground returns for this variant.
                title.setTextColor(0xCCFFFFFF);
                ColorDrawable normal = new ColorDrawable(0x00000000);
                ColorDrawable pressed = new ColorDrawable(0x66FFFFFF);
                ColorDrawable focused = new ColorDrawable(0x66FFFFFF);
                StateListDrawable drawable = new ButtonStateDrawable();
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                drawable.addState(new int[]{android.R.attr.state_focused}, focused);
                drawable.addState(new int[0], normal);
                title.setBackground(drawable);
                return title;
            }
            default: {
                TextView title = super.createTitle(context);
                title.setTextColor(0xFFFFFFFF);
                ColorDrawable normal = new ColorDrawable(0x00000000);
                // 0x22000000 is black at alpha 34, about 13%, a stronger darkening than variant
                // 0's 0x0C tint.
                ColorDrawable pressed = new ColorDrawable(0x22000000);
                ColorDrawable focused = new ColorDrawable(0x22000000);
                StateListDrawable drawable = new ButtonStateDrawable();
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                drawable.addState(new int[]{android.R.attr.state_focused}, focused);
                drawable.addState(new int[0], normal);
                title.setBackground(drawable);
                return title;
            }
        }
    }

    @Override
    public final TextView createSubtitle(Context context) {
        switch (variant) {
            case 0: {
                TextView subtitle = super.createSubtitle(context);
                // Subtitles get only a text color and no state list: near-black here, white at
                // alpha 0xEE (about 93%) for variant 1, and opaque white otherwise.
                subtitle.setTextColor(0xFF222222);
                return subtitle;
            }
            case 1: {
                TextView subtitle = super.createSubtitle(context);
                subtitle.setTextColor(0xEEFFFFFF);
                return subtitle;
            }
            default: {
                TextView subtitle = super.createSubtitle(context);
                subtitle.setTextColor(0xFFFFFFFF);
                return subtitle;
            }
        }
    }

    @Override
    public TextView createButton(Context context) {
        switch (variant) {
            case 0: {
                TextView button = super.createButton(context);
                // Same state list as the variant-0 title; only the text color differs, 0xFFA4A4A4
                // here against 0xFF666666 for the title.
                button.setTextColor(0xFFA4A4A4);
                ColorDrawable normal = new ColorDrawable(0x00000000);
                ColorDrawable pressed = new ColorDrawable(0x0C000000);
                ColorDrawable focused = new ColorDrawable(0x0C000000);
                StateListDrawable drawable = new ButtonStateDrawable();
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                drawable.addState(new int[]{android.R.attr.state_focused}, focused);
                drawable.addState(new int[0], normal);
                button.setBackground(drawable);
                return button;
            }
            case 1: {
                TextView button = super.createButton(context);
                // Matches the variant-1 title exactly, text color and tints alike.
                button.setTextColor(0xCCFFFFFF);
                ColorDrawable normal = new ColorDrawable(0x00000000);
                ColorDrawable pressed = new ColorDrawable(0x66FFFFFF);
                ColorDrawable focused = new ColorDrawable(0x66FFFFFF);
                StateListDrawable drawable = new ButtonStateDrawable();
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                drawable.addState(new int[]{android.R.attr.state_focused}, focused);
                drawable.addState(new int[0], normal);
                button.setBackground(drawable);
                return button;
            }
            default: {
                TextView button = super.createButton(context);
                // Matches the default-case title exactly.
                button.setTextColor(0xFFFFFFFF);
                ColorDrawable normal = new ColorDrawable(0x00000000);
                ColorDrawable pressed = new ColorDrawable(0x22000000);
                ColorDrawable focused = new ColorDrawable(0x22000000);
                StateListDrawable drawable = new ButtonStateDrawable();
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                drawable.addState(new int[]{android.R.attr.state_focused}, focused);
                drawable.addState(new int[0], normal);
                button.setBackground(drawable);
                return button;
            }
        }
    }

    @Override
    public final Drawable getIcon(Context context) {
        switch (variant) {
            case 0: {
                // getDrawable throws Resources.NotFoundException if the id is not among the app's
                // resources; variant 1 and the default case load the same drawable, variant 0 a
                // different one.
                return context.getResources().getDrawable(2131231075, context.getTheme());
            }
            case 1: {
                return context.getResources().getDrawable(2131231076, context.getTheme());
            }
            default: {
                return context.getResources().getDrawable(2131231076, context.getTheme());
            }
        }
    }
}
