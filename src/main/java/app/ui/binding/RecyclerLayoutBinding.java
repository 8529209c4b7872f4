/*
 * Binding for a layout rooted at a FrameLayout that holds one RecyclerView. The public constructor
 * maps the views once by id. The private constructor passes the RecyclerView to its base, clears
 * the root tag, attaches itself to the root and requests a first rebind. A rebind only resets a
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding extends RecyclerViewBaseBinding {

    /**
     * Maps one view id, 2131362592, to slot 1, which becomes the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362592, 1);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Nonzero while a rebind is pending; it is guarded by this object's lock.
     */
    public long dirtyFlags;

    public RecyclerLayoutBinding(View view)
    {
        // The array has two slots: slot 0 holds the root and slot 1 the RecyclerView.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private RecyclerLayoutBinding(View view, Object[] bindings)
    {
        super(null,
                view,
                ((RecyclerView) bindings[1])
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Every bit is set first, then invalidateAll stores 1.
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
            // Clears the flag; no view is written.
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
        // Requested after the lock is released; the base class runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Returns true for every id without keeping the variable.
        return true;
    }
}
