/*
 * Concrete binding over EditTextBlockBinding whose only state is a dirty-flag word. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero. The views arrive already located, through the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class EditTextContentBinding extends EditTextBlockBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362070, 1);
        viewIdMap.put(2131362774, 2);
        viewIdMap.put(2131362777, 3);
    }

    /**
     * Passes the views through unchanged. dirtyFlags keeps the long default of 0 until
     * invalidateAll is called.
     */
    public EditTextContentBinding(final DataBindingComponent bindingComponent, final View view, final EditText editText, final TextView textView, final TextView textView2) {
        super(bindingComponent, view, editText, textView, textView2);
    }

    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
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

    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
