/*
 * Variable-free binding for the event list layout: invalidateAll flags it dirty and schedules a
 * rebind, and executeBindings just clears that flag since there is nothing to bind.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent5Container;

public final class EventListPanelBinding extends EventListBinding {
    /**
     * Maps four view ids to slots 1 to 4, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * One bit of state, 0 or 1, always touched inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131362247, 1);
        viewIds.put(2131362594, 2);
        viewIds.put(2131362851, 3);
        viewIds.put(2131362078, 4);
    }

    public EventListPanelBinding(DataBindingComponent bindingComponent, View root, StkEvent5Container content, ImageView icon, RecyclerView list, StkTextView header) {
        super(bindingComponent, root, content, icon, list, header);
    }

    @Override
    public final void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so the clear cannot
        // interleave with them.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable local fields were registered anywhere in the
        // constructor chain.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
