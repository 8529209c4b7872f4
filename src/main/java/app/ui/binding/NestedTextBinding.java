/*
 * Fills a nine-slot array from the views under a NestedScrollView root and passes eight of them to
 * HomeBinding. Their types are one StkTextView, two RelativeLayouts and five TextViews. The root's
 * tag is cleared, the binding attaches itself to the root, and a rebind is requested. Afterwards
 * the class only tracks a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import stark.common.basic.view.StkTextView;

/**
 * Concrete binding for a NestedScrollView layout; its views are passed up to
 * HomeBinding.
 */
public final class NestedTextBinding extends HomeBinding {

    /**
     * Eight ids map to slots 1 through 8 of the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362861, 1);
        sViewsWithIds.put(2131362250, 2);
        sViewsWithIds.put(2131362561, 3);
        sViewsWithIds.put(2131362889, 4);
        sViewsWithIds.put(2131362881, 5);
        sViewsWithIds.put(2131362771, 6);
        sViewsWithIds.put(2131362815, 7);
        sViewsWithIds.put(2131362562, 8);
    }

    /**
     * All bits set, so pending bindings are reported even before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public NestedTextBinding(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private NestedTextBinding(View root, Object[] bindings) {
        // Arguments go by position in the slot order 2, 3, 8, 6, 7, 1, 5, 4. This order must match
        // HomeBinding's parameters, and the five TextViews can be swapped without a compile error.
        super(null, root,
                (StkTextView) bindings[2],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4]);

        NestedScrollView container = (NestedScrollView) bindings[0];
        container.setTag(null);
        setRootTag(root);
        // Requested last, after the tag and root registration are in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag only; the bound views receive no values here.
            mDirtyFlags = 0;
        }
    }
}
