/*
 * Completes RadioSeekBarBinding for a layout with no binding expressions, tracking only whether a
 * rebind is pending. invalidateAll sets bit 0x1 in dirtyFlags and requests a rebind, and
 * hasPendingBindings tests that bit. executeBindings resets it to zero without touching the radio
 * buttons or seek bars, and each of these steps holds the instance lock.
 */
package imgedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CenterSeekBar;

public final class RadioSeekBarBindingImpl extends RadioSeekBarBinding {

    /**
     * Static and shared by all instances, filled once with seven entries at indices 1 to 7.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public RadioSeekBarBindingImpl(DataBindingComponent component, View view, RadioButton radioFirst, RadioButton radioSecond,
                                   RadioButton radioThird, RadioGroup radioGroup, CenterSeekBar seekBarOne,
                                   CenterSeekBar seekBarTwo, CenterSeekBar seekBarThree) {
        // Forwards every argument unchanged, in the base constructor's order.
        super(component, view, radioFirst, radioSecond, radioThird, radioGroup, seekBarOne, seekBarTwo, seekBarThree);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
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
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, since the base constructor registers no observable fields.
        return false;
    }

    // view id -> index among the layout's bound views
    static {
        viewIndexMap.put(2131362620, 1);
        viewIndexMap.put(2131362624, 2);
        viewIndexMap.put(2131362619, 3);
        viewIndexMap.put(2131362549, 4);
        viewIndexMap.put(2131362532, 5);
        viewIndexMap.put(2131362533, 6);
        viewIndexMap.put(2131362534, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
