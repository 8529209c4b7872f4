/*
 * Binds a layout made of a recycler view and an included empty-state layout. It has no variables
 * of its own, so its work is keeping the included binding in step. A change reported by the
 * included binding sets a dirty bit, and executeBindings clears the bits and forwards the rebind
 * to the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import common.NoDataLayoutBinding;

import flc.ast.R;

public final class NoDataListBindingImpl extends NoDataListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change from the included binding and bit 0x2 a full invalidation; zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    static {
        // Three binding slots: the root at 0, the included layout at 1 and the recycler view at 2,
        // which is matched by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_common_no_data"}, new int[]{1}, new int[]{R.layout.layout_common_no_data});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 2);
    }

    public NoDataListBindingImpl(DataBindingComponent fVar, View view, NoDataLayoutBinding noDataLayoutBinding, RecyclerView recyclerView) {
        super(fVar, view, noDataLayoutBinding, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(noDataInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so a clean parent with a dirty
        // child still reports true.
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2;
        }
        // Invalidating the child too means the next executeBindings rebinds both.
        noDataInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Only local field 0, the included binding, is observed, and only its field id 0 sets the
        // dirty bit; anything else returns false.
        if (i != 0) {
            return false;
        }
        return onChangeNoDataInclude((NoDataLayoutBinding) obj, i1);
    }

    private boolean onChangeNoDataInclude(NoDataLayoutBinding noDataLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts every variable id and drops the value, returning true.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
