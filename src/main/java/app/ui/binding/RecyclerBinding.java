/*
 * Binds a layout whose root FrameLayout holds one RecyclerView. mapBindings locates it by id once,
 * the private constructor passes it to RecyclerItemBaseBinding, and the dirty flag marks a pending
 * rebind that updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends RecyclerItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public RecyclerBinding(View view) {
        // Size 2: the root in slot 0 and the RecyclerView in slot 1.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they are looked up only once.
    private RecyclerBinding(View view, Object[] bindings) {
        // Throws ClassCastException if the view with id 2131362597 is not a RecyclerView.
        super(null, view, (RecyclerView) bindings[1]);
        // Fully dirty during construction; invalidateAll below sets the flag to 1.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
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
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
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
        sparseIntArray.put(2131362597, 1);
    }
}
