/*
 * Binds four text views found by id under a linear-layout root. One flag word tracks pending
 * rebinds: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class FourTextContentBinding extends FourTextBase {
    /**
     * Maps view ids to slots. The four ids fill slots 1 to 4 behind the root in slot 0, which
     * matches the count of 5 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362800, 1);
        viewIdMap.put(2131362802, 2);
        viewIdMap.put(2131362803, 3);
        viewIdMap.put(2131362801, 4);
    }

    public FourTextContentBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private FourTextContentBinding(View view, Object[] objs) {
        // Slot 4 goes second, and slots 2 and 3 go third and fourth. This follows the base
        // constructor's parameter order rather than the id table's order.
        super(null, view, (TextView) objs[1], (TextView) objs[4], (TextView) objs[2], (TextView) objs[3]);
        // -1 sets every bit; invalidateAll below overwrites it with 1 and requests the rebind.
        dirtyFlags = -1L;
        ((LinearLayout) objs[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
