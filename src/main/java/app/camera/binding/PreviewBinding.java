/*
 * Concrete binding for a PreviewView with a relative layout; it holds no data variables, so each
 * pass just clears the single dirty flag that invalidateAll sets.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

public final class PreviewBinding extends AbstractPreviewBinding {


    /**
     * Maps two view ids to slots 1 and 2; the constructor here takes the views directly rather
     * than through mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PreviewBinding(DataBindingComponent _bindingComponent, View _root, PreviewView preview, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, preview, relativeLayout);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362522, 1);
        sViewsWithIds.put(2131362561, 2);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value 1 marks the binding dirty; requestRebind then schedules
                // executeBindings, which resets it to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
