/*
 * Wraps a platform WindowInsets in a delegate chosen by the running API level (30, 29, 28, or 21
 * below that) and answers size, equality and hash queries through it. wrapAndAttach also copies
 * root insets and root view bounds from the view when that view is attached to a window. inset
 * builds a new holder through a builder matched to the API level. subtractInsets shrinks each side
 * and clamps it at zero. A static shared instance is picked once by API level when the class
 * loads.
 */
package app.windowinsets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import graphics.Insets;

import java.util.Objects;

public final class InsetsHolder {
    /**
     * Every getter, equals and hashCode goes through this delegate.
     */
    public final WindowInsetsCompat insetsImpl;
    
    public static InsetsHolder implementation;
    
    /**
     * Null insets throw from requireNonNull. A null or detached target leaves the holder without
     * root insets or root bounds.
     */
    public static InsetsHolder wrapAndAttach(final WindowInsets insets, final View target) {
        final InsetsHolder insetsHolder = new InsetsHolder(Objects.requireNonNull(insets));
        if (target != null && ViewCompatHelper.isAttachedToWindow(target)) {
            final InsetsHolder rootInsets = WindowInsetsCompatHelper.getRootWindowInsets(target);
            insetsHolder.insetsImpl.setRootWindowInsets(rootInsets);
            insetsHolder.insetsImpl.copyRootViewBounds(target.getRootView());
        }
        return insetsHolder;
    }
    
    static {
        // pick the shared instance for the running API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            implementation = WindowInsetsApi30.shared;
        } else {
            implementation = WindowInsetsCompat.shared;
        }
    }
    
    /**
     * Each side is clamped at zero: (10,20,0,5) minus (4,30,0,0) gives (6,0,0,5). If no side
     * changes, the same instance is returned rather than a new one.
     */
    public static Insets subtractInsets(final Insets insets, final int left, final int top, final int right, final int bottom) {
        int maxLeft = Math.max(0, insets.left - left);
        int maxTop = Math.max(0, insets.top - top);
        int maxRight = Math.max(0, insets.right - right);
        int maxBottom = Math.max(0, insets.bottom - bottom);
        return (maxLeft == insets.left && maxTop == insets.top && maxRight == insets.right && maxBottom == insets.bottom) ? 
                insets : Insets.of(maxLeft, maxTop, maxRight, maxBottom);
    }
    
    
    /**
     * On API 28 (P) this selects the Api28 delegate, but inset has no P builder and uses the base
     * 21 one there.
     */
    public InsetsHolder(final WindowInsets insets) {
        // WindowInsets API level checks
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insetsImpl = new WindowInsetsApi30(this, insets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insetsImpl = new WindowInsetsApi29(this, insets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            insetsImpl = new WindowInsetsApi28(this, insets);
        } else {
            insetsImpl = new WindowInsetsApi21(this, insets);
        }
    }
    
    
    /**
     * Builds a holder with the base delegate and no platform insets.
     */
    public InsetsHolder() {
        insetsImpl = new WindowInsetsCompat(this);
    }
    
    public final int getLeft() {
        return insetsImpl.getInsets().left;
    }
    
    public final int getTop() {
        return insetsImpl.getInsets().top;
    }
    
    public final int getRight() {
        return insetsImpl.getInsets().right;
    }
    
    public final int getBottom() {
        return insetsImpl.getInsets().bottom;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsHolder)) {
            return false;
        }
        final InsetsHolder wi = (InsetsHolder)o;
        return Objects.equals(insetsImpl, wi.insetsImpl);
    }
    
    /**
     * The four values become the new insets as given; nothing is subtracted from the current ones.
     */
    public final InsetsHolder inset(final int left, final int top, final int right, final int bottom) {
        CompatBuilderBase builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? 
                new CompatBuilderApi30(this) : 
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? 
                                new CompatBuilderApi29(this) : new CompatBuilderBase21(this);
        builder.setInsets(Insets.of(left, top, right, bottom));
        return builder.build();
    }
    
    public final WindowInsets toWindowInsets() {
        // Only this delegate type carries platform insets; for any other, null is returned.
        if (insetsImpl instanceof WindowInsetsApi23Wrapper) {
            return ((WindowInsetsApi23Wrapper)insetsImpl).platformInsets;
        }
        return null;
    }
    
    @Override
    public final int hashCode() {
        return insetsImpl == null ? 0 : insetsImpl.hashCode();
    }
    
}
