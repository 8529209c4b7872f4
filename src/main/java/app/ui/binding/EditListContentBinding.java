/*
 * Concrete binding for EditListBlockBinding. It maps the inflated root's views into slots by id
 * and hands them to the base. One flag word tracks whether a rebind is pending; nothing else is
 * bound, so a rebind only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public final class EditListContentBinding extends EditListBlockBinding {
    /**
     * Keys are view ids and values are slots in the array mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362071, 1);
        viewIdMap.put(2131362842, 2);
        viewIdMap.put(2131362593, 3);
    }

    public EditListContentBinding(final View view) {
        // Asks for 4 slots: the root at 0 plus the three ids at 1 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private EditListContentBinding(final View view, final Object[] objs) {
        // The list is slot 3 and the image slot 2, so the argument order differs from the id
        // table's order.
        super(null, view, (StkEditText) objs[1], (RecyclerView) objs[3], (ImageView) objs[2]);
        dirtyFlags = -1L;
        ((LinearLayout) objs[0]).setTag(null);
        // The root's plain tag was cleared first; setRootTag then attaches this binding to the
        // root so it can be found from the view.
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

    /**
     * Stores nothing and reports every id as handled.
     */
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
