/*
 * Completes TextPanelBinding, forwarding a RecyclerView and six TextViews unchanged to its
 * constructor. The layout has no binding expressions, so mDirtyFlags carries a single bit:
 * invalidateAll sets it and requests a rebind, and hasPendingBindings reports it. executeBindings
 * clears the bit without changing any view, and each access takes the instance lock.
 */
package imgedit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class TextPanelBindingImpl extends TextPanelBinding {
    /**
     * Static and shared by all instances, filled once at class load with seven entries at indices
     * 1 through 7.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long mDirtyFlags;

    public TextPanelBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            TextView textFirst, TextView textSecond, TextView textThird,
            TextView textFourth, TextView textFifth, TextView textSixth) {
        // Argument order must match the TextPanelBinding constructor; the six TextViews share a
        // type, so a misordered pair would still compile.
        super(bindingComponent, root, recyclerView, textFirst, textSecond, textThird,
                textFourth, textFifth, textSixth);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never triggers a rebind.
        return false;
    }

    // view id -> index among the layout's bound views
    static {
        viewIndexMap.put(2131362912, 1);
        viewIndexMap.put(2131362921, 2);
        viewIndexMap.put(2131362910, 3);
        viewIndexMap.put(2131362919, 4);
        viewIndexMap.put(2131362949, 5);
        viewIndexMap.put(2131362925, 6);
        viewIndexMap.put(2131362609, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
