/*
 * Binding with the same seven view slots and dirty-flag handling as ContentBindingImpl, but built
 * on ImageRecyclerTextBinding; its id table differs only in the id at index 6. Invalidation sets
 * the flag and schedules a rebind. Executing the bindings only clears the flag, since no variables
 * or expressions are bound.
 */
package imgedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsBindingImpl extends ImageRecyclerTextBinding {
    // view ids mapped to their index among the layout's bound views
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    /**
     * 0 means up to date and 1 means a rebind was requested. It is always accessed under the
     * instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewIndexMap.put(2131362332, 1);
        sViewIndexMap.put(2131362928, 2);
        sViewIndexMap.put(2131362621, 3);
        sViewIndexMap.put(2131362321, 4);
        sViewIndexMap.put(2131362896, 5);
        sViewIndexMap.put(2131362607, 6);
        sViewIndexMap.put(2131362936, 7);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root,
                               ImageView firstImage,
                               ImageView secondImage,
                               RecyclerView recyclerView,
                               SeekBar seekBar,
                               TextView titleView,
                               TextView subtitleView,
                               TextView countView) {
        // The views go to the parent in the same order ContentBindingImpl uses: two images, the
        // list, the seek bar, then three text views.
        super(bindingComponent, root, firstImage, secondImage, recyclerView, seekBar, titleView, subtitleView, countView);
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set first, and the rebind is requested outside the lock, so the pass that
        // follows finds work pending.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
