/*
 * Binding for a layout rooted at a FrameLayout that holds an icon, a content RelativeLayout, a
 * NestedScrollView and a StkRecycleView. The public constructor maps the views once by id. The
 * private constructor passes the slots to its base, which takes the root first and the binding
 * component fourth. It then clears the root tag, attaches itself to the root and requests a first
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public final class NestedRecycleItemBinding extends NestedRecycleLayoutBinding {

    /**
     * Maps view ids to slots 1 to 4. For example, id 2131362282 goes to slot 4, which becomes the
     * icon.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362484, 1);
        sparseIntArray.put(2131362591, 2);
        sparseIntArray.put(2131362562, 3);
        sparseIntArray.put(2131362282, 4);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Nonzero while a rebind is pending; it is guarded by this object's lock.
     */
    public long dirtyFlags;

    public NestedRecycleItemBinding(android.view.View root)
    {
        // The array has five slots: slot 0 holds the root and slots 1 to 4 hold the table's ids.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private NestedRecycleItemBinding(View root, Object[] bindings)
    {
        // Slot 4 becomes the icon, slot 3 the content view, slot 1 the scroll view and slot 2 the
        // recycle view. The null fills the binding-component parameter, which comes fourth in the
        // base's list.
        super(root,
                ((ImageView) bindings[4]),
                ((RelativeLayout) bindings[3]),
                ((NestedScrollView) bindings[1]),
                null,
                ((StkRecycleView) bindings[2])
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Every bit is set first; invalidateAll then stores 1.
        dirtyFlags = -1;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flag without writing any view.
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
        // Called outside the lock; the base class schedules executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No field is observed, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id; nothing is stored.
        return true;
    }
}
