/*
 * Binding for the ItemBinding layout with nothing to evaluate. The static table maps a single view
 * id to index 1. mDirtyFlags only tracks whether invalidateAll has requested a rebind that
 * executeBindings has not yet consumed.
 */
package imgedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public final class ItemBindingImpl extends ItemBinding {
    // view ids mapped to their index among the layout's bound views
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIndexMap.put(2131362326, 1);
    }

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, image);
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
            // The flag is checked under the same lock used by invalidateAll and executeBindings,
            // so the 64-bit value is never read while half written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set before the rebind is requested, so the pass that follows sees pending
        // work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
