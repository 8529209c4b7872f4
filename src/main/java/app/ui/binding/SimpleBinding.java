/*
 * A binding whose constructor only forwards a component, root and local field count to
 * LayoutBinding. It does no view lookup, sets no tag and does not call invalidateAll. Its state is
 * a dirty flag that invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.camera.binding.LayoutBinding;

public final class SimpleBinding extends LayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362289, 1);
    }

    /**
     * Defaults to 0, so hasPendingBindings stays false until invalidateAll is called.
     */
    public long mDirtyFlags;

    public SimpleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Asks the data binding framework to schedule executeBindings once the flag is raised.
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
            mDirtyFlags = 0;
        }
    }
}
