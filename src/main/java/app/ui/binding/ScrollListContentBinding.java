/*
 * Concrete binding for ScrollListBlockBinding that finds four views by id under a frame-layout
 * root and passes them to the base. Its only state is a flag word. invalidateAll sets the flag to
 * 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public final class ScrollListContentBinding extends ScrollListBlockBinding {
    /**
     * Four ids in slots 1 to 4 plus the root in slot 0 make the 5 slots given to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362484, 1);
        viewIdMap.put(2131362591, 2);
        viewIdMap.put(2131362562, 3);
        viewIdMap.put(2131362835, 4);
    }

    public ScrollListContentBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    // The container is slot 3 although its viewIdMap entry comes third after the list at slot 2.
    // The arguments follow the base constructor's order, with a null binding component in fifth
    // place.
    private ScrollListContentBinding(final View view, final Object[] inflateRoot) {
        super(view, (ImageView) inflateRoot[4], (RelativeLayout) inflateRoot[3], (NestedScrollView) inflateRoot[1], null,
                (StkRecycleView) inflateRoot[2]);
        // -1 marks every bit; invalidateAll then overwrites it with 1.
        dirtyFlags = -1L;
        ((FrameLayout) inflateRoot[0]).setTag(null);
        // Runs after the root's plain tag is cleared, and stores this binding on the root view.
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

    /**
     * No field is observed, so change reports never mark the binding dirty.
     */
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
