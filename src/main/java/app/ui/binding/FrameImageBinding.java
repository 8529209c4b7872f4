/*
 * Builds a binding for a FrameLayout root. mapBindings fills a three-slot array, the root in slot
 * 0 has its tag cleared, and the binding registers itself on the root and requests a rebind. No
 * views are kept in fields, so the dirty flag is the only state that invalidateAll and
 * executeBindings change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.camera.binding.LayoutBinding;

public final class FrameImageBinding extends LayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places two ids into slots 1 and 2 of the array.
        sViewsWithIds.put(2131362378, 1);
        sViewsWithIds.put(2131362283, 2);
    }

    /**
     * Starts with every bit set, so pending bindings are reported immediately.
     */
    public long mDirtyFlags = -1L;

    public FrameImageBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FrameImageBinding(View root, Object[] bindings) {
        // Gives LayoutBinding a null component, the root and 0.
        super(null, root, 0);

        FrameLayout container = (FrameLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        // Must follow setRootTag, so the rebind request applies to a fully registered binding.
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
            // Clearing to 0 is all this does; no view is written.
            mDirtyFlags = 0;
        }
    }
}
