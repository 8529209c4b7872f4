/*
 * Builds a binding whose root is an StkLinearLayout. mapBindings fills a seven-slot array from six
 * ids, and the constructor clears the root's tag, registers the binding and requests a rebind. The
 * class keeps no view fields, so its only state is the dirty flag moved by invalidateAll and
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.camera.binding.LayoutBinding;
import stark.common.basic.view.container.StkLinearLayout;

public final class LinearTripleTextBinding extends LayoutBinding {

    /**
     * Six ids map to slots 1 through 6, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362369, 1);
        sViewsWithIds.put(2131362256, 2);
        sViewsWithIds.put(2131362794, 3);
        sViewsWithIds.put(2131362793, 4);
        sViewsWithIds.put(2131362795, 5);
        sViewsWithIds.put(2131362260, 6);
    }

    /**
     * All bits set initially, so the binding reports pending work from creation.
     */
    public long mDirtyFlags = -1L;

    public LinearTripleTextBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private LinearTripleTextBinding(View root, Object[] bindings) {
        super(null, root, 0);

        // Slot 0 must hold an StkLinearLayout, or the cast throws.
        StkLinearLayout container = (StkLinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        // Placed after setRootTag so the requested rebind finds the binding already attached to
        // its root.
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
        // Returns true for every variable id, without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no values exist to copy into views.
            mDirtyFlags = 0;
        }
    }
}
