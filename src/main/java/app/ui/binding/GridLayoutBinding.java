/*
 * Binds a grid of five ImageViews and a LinearLayout, which the caller hands in and which are
 * passed to GridLayoutBase in the same order. Its only state is a dirty flag: invalidateAll sets
 * it, and executeBindings clears it without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class GridLayoutBinding extends GridLayoutBase {
    /**
     * Keys are view ids and values are array slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    public GridLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, LinearLayout line) {
        // Arguments keep the order given: iv1 to iv5, then line.
        super(bindingComponent, view, iv1, iv2, iv3, iv4, iv5, line);
    }


    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a rebind pass; with the flag at 1, hasPendingBindings stays true until
        // executeBindings runs.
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
        sparseIntArray.put(2131362159, 1);
        sViewsWithIds.put(2131362270, 2);
        sViewsWithIds.put(2131362260, 3);
        sViewsWithIds.put(2131362264, 4);
        sViewsWithIds.put(2131362306, 5);
        sViewsWithIds.put(2131362276, 6);
    }
}
