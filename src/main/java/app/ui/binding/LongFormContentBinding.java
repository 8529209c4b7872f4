/*
 * Binds fourteen views of one long layout, found by id under a linear-layout root, and hands them
 * to the base. The only state is a flag word that marks a pending rebind. invalidateAll sets the
 * flag and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LongFormContentBinding extends ContentScreenBinding {
    /**
     * Each of the fourteen ids maps to its own slot from 1 to 14. With the root at slot 0,
     * mapBindings is asked for 15 slots.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362770, 1);
        viewIdMap.put(2131362561, 2);
        viewIdMap.put(2131362830, 3);
        viewIdMap.put(2131362244, 4);
        viewIdMap.put(2131362868, 5);
        viewIdMap.put(2131362267, 6);
        viewIdMap.put(2131362588, 7);
        viewIdMap.put(2131362281, 8);
        viewIdMap.put(2131362367, 9);
        viewIdMap.put(2131362867, 10);
        viewIdMap.put(2131362779, 11);
        viewIdMap.put(2131362829, 12);
        viewIdMap.put(2131362788, 13);
        viewIdMap.put(2131362827, 14);
    }

    public LongFormContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIdMap));
    }

    private LongFormContentBinding(View view, Object[] objs) {
        // The casts pick each slot by the type the base expects in that position. Slots 4 and 6
        // are images, 9 is the linear layout, 2 the relative layout and 7 the list, and the other
        // eight slots are texts. A view of another type under one of these ids makes its cast
        // throw ClassCastException.
        super(null, view, (ImageView) objs[4], (ImageView) objs[6], (TextView) objs[8], (LinearLayout) objs[9],
                (RelativeLayout) objs[2], (RecyclerView) objs[7], (TextView) objs[1], (TextView) objs[11], (TextView) objs[13],
                (TextView) objs[14], (TextView) objs[12], (TextView) objs[3], (TextView) objs[10], (TextView) objs[5]);
        // -1 sets all bits first; invalidateAll then stores 1 and asks for a rebind.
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
     * No field is observed here, so a change report never marks the binding dirty.
     */
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
