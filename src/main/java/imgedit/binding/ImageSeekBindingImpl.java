/*
 * Completes ImageSeekBinding for a layout with nothing to bind. mDirtyFlags holds one bit:
 * invalidateAll sets it before requesting a rebind, executeBindings clears it and
 * hasPendingBindings reports it, and all three take the instance lock.
 */
package imgedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

public final class ImageSeekBindingImpl extends ImageSeekBinding {
    /**
     * Shared static map, filled once at class load with four entries at indices 1 to 4.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    public ImageSeekBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageFirst, 
            ImageView imageSecond, ImageView imageThird, SeekBar seekBar) {
        super(bindingComponent, root, imageFirst, imageSecond, imageThird, seekBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and drops the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable field is registered.
        return false;
    }

    // view id -> index among the layout's bound views
    static {
        viewIndexMap.put(2131362623, 1);
        viewIndexMap.put(2131362340, 2);
        viewIndexMap.put(2131362341, 3);
        viewIndexMap.put(2131362342, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
