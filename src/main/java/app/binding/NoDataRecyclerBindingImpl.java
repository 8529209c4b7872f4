/*
 * Binds a recycler view plus an included empty-state layout and holds no variables itself. The
 * work is relaying state to and from the included binding: its change callback marks this binding
 * dirty, invalidateAll invalidates it too, and executeBindings clears the flags before running the
 * included binding's bindings.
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

public final class NoDataRecyclerBindingImpl extends NoDataRecyclerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Uses 0x1 for a change in the included layout and 0x2 for a full invalidation; zero means no
     * work is pending.
     */
    public long mDirtyFlags;

    static {
        // Capacity three covers the root at index 0, the included layout at 1 and the recycler
        // view, found by id, at 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_common_no_data"}, new int[]{1}, new int[]{R.layout.layout_common_no_data});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 2);
    }

    public NoDataRecyclerBindingImpl(DataBindingComponent fVar, View view, NoDataLayoutBinding noDataLayoutBinding, RecyclerView recyclerView) {
        super(fVar, view, noDataLayoutBinding, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(noDataInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with clean flags still reports pending work while the included binding has
        // some.
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        // The included binding is invalidated as well, so the coming rebind covers both layouts.
        noDataInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Index 0 is the only observed field; any other index is ignored and reported unchanged.
        if (i != 0) {
            return false;
        }
        return onChangeNoDataInclude((NoDataLayoutBinding) obj, i1);
    }

    private boolean onChangeNoDataInclude(NoDataLayoutBinding noDataLayoutBinding, int i) {
        // Field id 0 from the included binding sets bit 0x1; other ids leave the flags alone and
        // return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        noDataInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
