/*
 * Concrete binding for PasswordBlockBinding. It locates views by id under a linear-layout root and
 * passes six of them to the base. A flag word holds pending state, where a nonzero value means a
 * rebind is pending. invalidateAll sets the flag to 1 and requests a rebind, and executeBindings
 * clears it without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import flc.ast.view.PasswordView;

public final class PasswordBlockBindingImpl extends PasswordBlockBinding {
    /**
     * Seven ids map to slots 1 to 7. With the root at 0, that makes the 8 slots requested from
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362770, 1);
        PasswordBlockBindingImpl.viewIdMap.put(2131362561, 2);
        PasswordBlockBindingImpl.viewIdMap.put(2131362527, 3);
        PasswordBlockBindingImpl.viewIdMap.put(2131362799, 4);
        PasswordBlockBindingImpl.viewIdMap.put(2131362528, 5);
        PasswordBlockBindingImpl.viewIdMap.put(2131362774, 6);
        PasswordBlockBindingImpl.viewIdMap.put(2131362834, 7);
    }

    public PasswordBlockBindingImpl(final View view) {
        this(view, PasswordBlockBinding.mapBindings(null, view, 8, null, PasswordBlockBindingImpl.viewIdMap));
    }

    private PasswordBlockBindingImpl(View view, Object[] mapBindings) {
        // The slots follow viewIdMap: the second entry is the container, so the fields are slots 3
        // and 5; view 4 is not handed to the base binding, and the footer is slot 7.
        super(null, view, (PasswordView) mapBindings[3], (PasswordView) mapBindings[5], (RelativeLayout) mapBindings[2],
                (TextView) mapBindings[1], (TextView) mapBindings[6], (TextView) mapBindings[7]);
        // -1 marks every bit until invalidateAll narrows the flag to 1.
        dirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Runs after the root's plain tag is cleared, and attaches this binding to the root view
        // so it can be found from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
     * No observed fields exist here, so every change report returns false.
     */
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
