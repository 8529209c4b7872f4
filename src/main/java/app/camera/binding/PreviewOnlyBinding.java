/*
 * Concrete binding for a layout whose only bound view is a PreviewView; it binds no data, so the
 * methods below only set, test and clear one dirty flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

public final class PreviewOnlyBinding extends AbstractPreviewOnlyBinding {


    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PreviewOnlyBinding(DataBindingComponent _bindingComponent, View _root, PreviewView preview) {
        super(_bindingComponent, _root, preview);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The single id maps to slot 1, the one view the constructor takes.
        sViewsWithIds.put(2131362522, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, in practice 1 from invalidateAll, means a pass is still
                // owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable as set while storing nothing.
        return true;
    }
}
