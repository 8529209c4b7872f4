/*
 * Binds a single recycler view found by id under a frame-layout root. One flag word tracks whether
 * a rebind is pending; no data is bound, so a rebind only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContentBinding extends RecyclerViewBase {
    /**
     * One id maps to slot 1. With the root at 0, mapBindings is asked for 2 slots.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362595, 1);
    }

    public RecyclerContentBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private RecyclerContentBinding(final View view, final Object[] objs) {
        // If the list id is absent, slot 1 stays null, and the cast passes null through unchanged.
        super(null, view, (RecyclerView) objs[1]);
        // -1 sets every bit; invalidateAll below replaces it with 1.
        dirtyFlags = -1L;
        ((FrameLayout) objs[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * Any id is reported as accepted, and nothing is stored.
     */
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
