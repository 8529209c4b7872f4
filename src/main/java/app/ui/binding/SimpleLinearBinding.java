/*
 * Binds one LinearLayout, but unlike the other bindings here its constructor does no view lookup,
 * tagging or initial invalidate; the caller hands in the finished views. dirtyFlags therefore
 * starts at 0, so hasPendingBindings stays false until invalidateAll sets it to 1 and schedules a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SimpleLinearBinding extends BaseLinearBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362279, 1);
        viewIdMap.put(2131362280, 2);
        viewIdMap.put(2131362832, 3);
    }

    /**
     * Stores the given LinearLayout as it is; nothing checks that it belongs to root.
     */
    public SimpleLinearBinding(DataBindingComponent _bindingComponent, View root, LinearLayout linearLayout) {
        super(_bindingComponent, root, linearLayout);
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

    /**
     * With no initial invalidate, this returns false right after construction.
     */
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
