/*
 * Binding for a layout rooted at a NestedScrollView that holds five FrameLayouts, a LinearLayout
 * and two RelativeLayouts. The public constructor maps the views once by id. The private
 * constructor casts each slot and passes it to its base, then clears the root tag, attaches itself
 * to the root and requests a first rebind. A rebind only clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public final class NestedLayoutBinding extends NestedLayoutBaseBinding {

    /**
     * Maps view ids to slots 1 to 8. For example, id 2131362153 goes to slot 4, the first
     * FrameLayout passed to the base.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362366, 1);
        sparseIntArray.put(2131362561, 2);
        sparseIntArray.put(2131362163, 3);
        sparseIntArray.put(2131362153, 4);
        sparseIntArray.put(2131362154, 5);
        sparseIntArray.put(2131362158, 6);
        sparseIntArray.put(2131362164, 7);
        sparseIntArray.put(2131362562, 8);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Nonzero while a rebind is pending; it is read and written under this object's lock.
     */
    public long dirtyFlags;

    public NestedLayoutBinding(android.view.View view)
    {
        // The array has nine slots: slot 0 holds the root and slots 1 to 8 hold the table's ids.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private NestedLayoutBinding(View view, Object[] bindings)
    {
        // FrameLayouts come from slots 4, 5, 6, 3 and 7 in that order, the LinearLayout from slot
        // 1, and the RelativeLayouts from slots 2 and 8. Every mapped slot from 1 to 8 is used.
        super(null,
                view,
                ((FrameLayout) bindings[4]),
                ((FrameLayout) bindings[5]),
                ((FrameLayout) bindings[6]),
                ((FrameLayout) bindings[3]),
                ((FrameLayout) bindings[7]),
                ((LinearLayout) bindings[1]),
                ((RelativeLayout) bindings[2]),
                ((RelativeLayout) bindings[8])
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Every bit is set first; invalidateAll then stores 1.
        dirtyFlags = -1;
        // Stores this binding as the root's tag.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flag only.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if(dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        // Requested after the lock is released; the base class runs executeBindings later.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Every id returns true, and no variable is kept.
        return true;
    }
}
