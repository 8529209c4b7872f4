/*
 * Completes EditTextBinding for a layout with no binding variables or expressions. A single dirty
 * bit in mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package imgedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public final class EditTextBindingImpl extends EditTextBinding {
    /**
     * Static and shared by all instances, filled once in the block below when the class
     * initializes, with indices 1 and 2.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    public EditTextBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText, ImageView iconView) {
        super(bindingComponent, root, editText, iconView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and the value discarded, so callers always see true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the base constructor, so a field change never
        // triggers a rebind.
        return false;
    }

    // view id -> index among the layout's bound views
    static {
        viewIndexMap.put(2131362075, 1);
        viewIndexMap.put(2131362317, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
