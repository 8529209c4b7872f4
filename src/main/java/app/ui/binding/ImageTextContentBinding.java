/*
 * Concrete binding over ImageTextBlockBinding that receives its five views ready-made and keeps
 * one flag word. invalidateAll sets the flag to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextContentBinding extends ImageTextBlockBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362806, 1);
        viewIdMap.put(2131362869, 2);
        viewIdMap.put(2131362833, 3);
        viewIdMap.put(2131362338, 4);
    }

    /**
     * Views go to the base in the given order. dirtyFlags starts at the long default of 0, so
     * nothing is pending until invalidateAll runs.
     */
    public ImageTextContentBinding(final DataBindingComponent bindingComponent, final View view, final ImageView imageView, final LinearLayout linearLayout, final TextView textView, final TextView textView2, final TextView textView3) {
        super(bindingComponent, view, imageView, linearLayout, textView, textView2, textView3);
    }

    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Reports every variable id as set while storing nothing.
     */
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
