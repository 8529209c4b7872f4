/*
 * Binding for a layout rooted at a LinearLayout that holds a FrameLayout, ImageViews,
 * RelativeLayouts, a StkRecycleView and a TextView. The public constructor maps the views once
 * with the id table. The private constructor casts the chosen slots and passes them to its base in
 * a fixed order, then clears the root tag, attaches itself to the root and requests a first
 * rebind. A rebind only resets a dirty flag, because no variables or observable fields exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stark.common.basic.view.container.StkRecycleView;

import androidx.databinding.ViewDataBinding;

public final class LinearRecycleBinding extends DocManagerBinding {

    /**
     * Maps view ids to slots 1 to 10. For example, the view with id 2131362157 goes to slot 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362247, 1);
        sparseIntArray.put(2131362260, 2);
        sparseIntArray.put(2131362561, 3);
        sparseIntArray.put(2131362159, 4);
        sparseIntArray.put(2131362282, 5);
        sparseIntArray.put(2131362591, 6);
        sparseIntArray.put(2131362556, 7);
        sparseIntArray.put(2131362804, 8);
        sparseIntArray.put(2131362157, 9);
        sparseIntArray.put(2131362788, 10);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Nonzero while a rebind is pending; it is guarded by this object's lock.
     */
    public long dirtyFlags;

    public LinearRecycleBinding(android.view.View root)
    {
        // The array has eleven slots: slot 0 holds the root and slots 1 to 10 hold the table's
        // ids.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private LinearRecycleBinding(View root, Object[] bindings)
    {
        // Slots are passed in the order 9, 1, 2, 5, 7, 3, 6, 8 with the casts shown, so slot 9 is
        // the FrameLayout that goes first. Slots 4 and 10 are mapped but not passed.
        super(null,
                root,
                ((FrameLayout) bindings[9]),
                ((ImageView) bindings[1]),
                ((ImageView) bindings[2]),
                ((ImageView) bindings[5]),
                ((RelativeLayout) bindings[7]),
                ((RelativeLayout) bindings[3]),
                ((StkRecycleView) bindings[6]),
                ((TextView) bindings[8])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Every bit is set first, then invalidateAll stores 1.
        dirtyFlags = -1;
        // Attaches this binding to the root view as its tag.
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
        // Returns true for any id; no variable is stored.
        return true;
    }
}
