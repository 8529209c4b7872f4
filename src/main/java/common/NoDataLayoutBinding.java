/*
 * Data-binding class for a layout with no variables. It finds by id the one view it exposes and
 * keeps only a dirty flag. invalidateAll sets that flag and executeBindings clears it without
 * binding anything.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * The binding of layout_common_no_data, the view that a list shows while it is empty.
 */
public final class NoDataLayoutBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.noDataView, 1);
    }

    public final View noDataView;
    public long mDirtyFlags;

    public NoDataLayoutBinding(View view) {
        // Two slots: the id table puts noDataView in slot 1, and slot 0 holds the root.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private NoDataLayoutBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.noDataView = (View) bindings[1];
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared first and is then set to this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores it, since the layout has nothing to set.
        return true;
    }
}
