/*
 * Binds a FrameLayout-rooted page whose NestedScrollView, StkRecycleView, RelativeLayout and
 * ImageView fill ScrollRecycleBinding's fields. mapBindings returns a 5-slot array, with slot 0
 * the root and slots 1 to 4 found by id, and all four are passed on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public final class ScrollRecyclePageBinding extends ScrollRecycleBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362484, 1);
        viewIdMap.put(2131362591, 2);
        viewIdMap.put(2131362562, 3);
        viewIdMap.put(2131362282, 4);
    }

    public ScrollRecyclePageBinding(View root) {
        // The size 5 is the largest viewIdMap value plus one for the root in slot 0.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    private ScrollRecyclePageBinding(View root, Object[] bindings) {
        // The argument order follows ScrollRecycleBinding: the root first, then imageView from
        // slot 4, contentLayout from slot 3 and scrollView from slot 1, then the null binding
        // component, and finally recycleView from slot 2.
        super(root, (ImageView) bindings[4], (RelativeLayout) bindings[3], (NestedScrollView) bindings[1], null,
            (StkRecycleView) bindings[2]);

        ((FrameLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
