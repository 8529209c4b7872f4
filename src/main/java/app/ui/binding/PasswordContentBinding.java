/*
 * Binds one password view and six other views, found by id under a linear-layout root, to
 * InputPwdBinding. A single flag word tracks pending rebinds: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasswordView;

public final class PasswordContentBinding extends InputPwdBinding {
    /**
     * Seven ids map to slots 1 to 7, so mapBindings fills 8 slots counting the root at 0.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362770, 1);
        viewIdMap.put(2131362810, 2);
        viewIdMap.put(2131362561, 3);
        viewIdMap.put(2131362527, 4);
        viewIdMap.put(2131362798, 5);
        viewIdMap.put(2131362774, 6);
        viewIdMap.put(2131362834, 7);
    }

    public PasswordContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap));
    }

    private PasswordContentBinding(View view, Object[] objs) {
        // Only one password view is passed, from slot 4. Slot 3 is the relative layout, and the
        // five texts come from slots 1, 6, 5, 2 and 7 in the base constructor's order.
        super(null, view, (PasswordView) objs[4], (RelativeLayout) objs[3], (TextView) objs[1], (TextView) objs[6],
                (TextView) objs[5], (TextView) objs[2], (TextView) objs[7]);
        // -1 sets all bits until invalidateAll stores 1 and requests the rebind.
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

    /**
     * Nothing is observed, so change reports are always declined.
     */
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
