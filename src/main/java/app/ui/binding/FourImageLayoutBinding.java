/*
 * Concrete binding for a layout rooted at a LinearLayout. It fills the four images and two panels
 * of its base. The public constructor maps the views once with the id table. The private
 * constructor casts the slots to their view types, clears the root tag, attaches itself to the
 * root and requests a first rebind, which only clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public final class FourImageLayoutBinding extends FourImageBaseBinding {

    /**
     * Maps view ids to slots 1 to 7. For example, the view with id 2131362247 lands in slot 1 and
     * becomes imageStart.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362247, 1);
        sparseIntArray.put(2131362879, 2);
        sparseIntArray.put(2131362295, 3);
        sparseIntArray.put(2131362561, 4);
        sparseIntArray.put(2131362307, 5);
        sparseIntArray.put(2131362294, 6);
        sparseIntArray.put(2131362562, 7);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Nonzero while a rebind is pending; it is guarded by this object's lock.
     */
    public long dirtyFlags;

    public FourImageLayoutBinding(android.view.View view)
    {
        // The array has eight slots: slot 0 holds the root and slots 1 to 7 hold the ids above.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private FourImageLayoutBinding(View view, Object[] bindings)
    {
        // Slots 1, 6, 3 and 5 become imageStart, imageEnd, imageTop and imageBottom, and slots 4
        // and 7 become the two panels. Slot 2 is mapped but not passed on.
        super(null,
                view,
                ((ImageView) bindings[1]),
                ((ImageView) bindings[6]),
                ((ImageView) bindings[3]),
                ((ImageView) bindings[5]),
                ((RelativeLayout) bindings[4]),
                ((RelativeLayout) bindings[7])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Every bit is set first, then invalidateAll stores 1.
        dirtyFlags = -1;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Resets the flag only; no view is written.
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
        // Called outside the lock; the base class later runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Any id returns true, and no variable is stored.
        return true;
    }
}
