/*
 * Concrete InputFormBase built from views the caller already has. invalidateAll sets a one-bit
 * dirty flag and requests a rebind, executeBindings clears the flag without updating any view, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class InputFormBinding extends InputFormBase {
    /**
     * Keys are view ids and values are array slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }

    public InputFormBinding(DataBindingComponent bindingComponent, View view, EditText etInput, TextView hint, TextView tvTitle) {
        // Passes etInput, hint and tvTitle in the base constructor's parameter order.
        super(bindingComponent, view, etInput, hint, tvTitle);
    }


    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362070, 1);
        sViewsWithIds.put(2131362774, 2);
        sViewsWithIds.put(2131362777, 3);
    }
}
