/*
 * Builds a binding for a LinearLayout root. It maps two ids into a three-slot array, clears the
 * root's tag, records the binding on the root, and marks everything dirty. No view fields are
 * kept, so later work is limited to the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.camera.binding.LayoutBinding;

public final class ImageTextLinearBinding extends LayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids go to slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(2131362268, 1);
        sViewsWithIds.put(2131362811, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before construction finishes.
     */
    public long mDirtyFlags = -1L;

    public ImageTextLinearBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ImageTextLinearBinding(View root, Object[] bindings) {
        super(null, root, 0);

        // The cast requires the root to be a LinearLayout, otherwise construction throws.
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind.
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
        // Returning false reports that no field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
