/*
 * Binds a title bar whose root is an StkLinearLayout. mapBindings finds the title and info views
 * by id in one pass, the private constructor stores them in TitleBarBase, and a dirty flag records
 * a pending rebind that sets no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import stark.common.basic.view.container.StkLinearLayout;

public final class TitleBarBinding extends TitleBarBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TitleBarBinding(View view) {
        // Size 3: the root in slot 0, id 2131362788 in slot 1 as the title and id 2131362815 in
        // slot 2 as the info.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they are looked up only once.
    private TitleBarBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (TextView) bindings[2]);
        // -1 marks everything dirty while the constructor runs; invalidateAll then sets 1 and
        // schedules the first rebind.
        this.mDirtyFlags = -1L;
        StkLinearLayout stkLinearLayout = (StkLinearLayout) bindings[0];
        stkLinearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public boolean setVariable(int i, Object obj) {
        // Reports any variable id as set and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        sparseIntArray.put(2131362788, 1);
        sViewsWithIds.put(2131362815, 2);
    }
}
