/*
 * Concrete EditFormBase that takes views the caller has already found and keeps a one-bit dirty
 * flag. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;

public final class EditFormBinding extends EditFormBase {
    /**
     * Keys are view ids and values are array slots 1 to 9; slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public EditFormBinding(DataBindingComponent bindingComponent, View view, StkEditText etInput, ImageView ivInputIconL, ImageView ivInputIconR, RelativeLayout layoutLeftView, RelativeLayout layoutRightView, TextView tvInputTitle, TextView tvInputHint, TextView tvInputTip, TextView tvInputInfo) {
        super(bindingComponent, view, etInput, ivInputIconL, ivInputIconR, layoutLeftView, layoutRightView, tvInputTitle, tvInputHint, tvInputTip, tvInputInfo);
    }


    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Synchronized because hasPendingBindings and executeBindings read and write the same
        // flag.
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
        // Clearing the flag to 0 makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362070, 1);
        sViewsWithIds.put(2131362559, 2);
        sViewsWithIds.put(2131362254, 3);
        sViewsWithIds.put(2131362568, 4);
        sViewsWithIds.put(2131362791, 5);
        sViewsWithIds.put(2131362302, 6);
        sViewsWithIds.put(2131362826, 7);
        sViewsWithIds.put(2131362774, 8);
        sViewsWithIds.put(2131362777, 9);
    }
}
