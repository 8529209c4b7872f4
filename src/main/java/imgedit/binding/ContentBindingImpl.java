/*
 * Concrete binding for the ContentBinding layout, with no variables or expressions to evaluate. A
 * static table maps view ids to indices. A single dirty flag records whether a rebind was
 * requested: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package imgedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentBindingImpl extends ContentBinding {
    // view ids mapped to their index among the layout's bound views
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    /**
     * 0 means up to date, and invalidateAll sets it to 1. It is read and written only under the
     * instance lock, because invalidation and binding can happen on different threads.
     */
    public long mDirtyFlags;

    static {
        sViewIndexMap.put(2131362332, 1);
        sViewIndexMap.put(2131362928, 2);
        sViewIndexMap.put(2131362621, 3);
        sViewIndexMap.put(2131362321, 4);
        sViewIndexMap.put(2131362896, 5);
        sViewIndexMap.put(2131362600, 6);
        sViewIndexMap.put(2131362936, 7);
    }

    public ContentBindingImpl(DataBindingComponent bindingComponent, View root,
                              ImageView firstImage,
                              ImageView secondImage,
                              RecyclerView recyclerView,
                              SeekBar seekBar,
                              TextView titleView,
                              TextView subtitleView,
                              TextView countView) {
        super(bindingComponent, root, firstImage, secondImage, recyclerView, seekBar, titleView, subtitleView, countView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing the bindings only clears the flag.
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, with the flag already set, so the
        // scheduled pass finds work pending.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
