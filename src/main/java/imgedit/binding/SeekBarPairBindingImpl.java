/*
 * Completes SeekBarPairBinding for a layout with nothing to bind. dirtyFlags is a single bit that
 * invalidateAll sets before requesting a rebind, hasPendingBindings reads and executeBindings
 * resets, each under the instance lock.
 */
package imgedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

public final class SeekBarPairBindingImpl extends SeekBarPairBinding {
    /**
     * Static, filled once at class load with two entries at indices 1 and 2.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public SeekBarPairBindingImpl(DataBindingComponent component, View view, SeekBar seekBarFirst, SeekBar seekBarSecond) {
        super(component, view, seekBarFirst, seekBarSecond);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        // The flag is set first, so hasPendingBindings returns true until the scheduled
        // executeBindings clears it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any id; the value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // view id -> index among the layout's bound views
    static {
        viewIndexMap.put(2131362626, 1);
        viewIndexMap.put(2131362625, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
