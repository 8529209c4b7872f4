/*
 * Concrete binding over TwoTextBase that receives its two text views ready-made and keeps one flag
 * word. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TwoTextContentBinding extends TwoTextBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362774, 1);
        viewIdMap.put(2131362777, 2);
    }

    /**
     * The views pass through to the base unchanged. dirtyFlags starts at the long default 0, so no
     * rebind is pending until invalidateAll runs.
     */
    public TwoTextContentBinding(final DataBindingComponent bindingComponent, final View view, final TextView textView, final TextView textView2) {
        super(bindingComponent, view, textView, textView2);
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

    /**
     * Nothing is observed, so every change report is declined.
     */
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
