/*
 * Item binding for an icon with a title and a subtitle, built either from views passed in or from
 * a root view. The root path maps the views once and feeds the slots to the public constructor. It
 * then clears the root tag, attaches this binding to the root and requests a rebind, which only
 * clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

public final class ImageTwoTextItemBinding extends ImageTwoTextBaseBinding {

    /**
     * Read by the View constructor, which finds the views by these ids.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * On the direct-views path this stays 0 until invalidateAll stores 1. The root path always
     * leaves it at 1.
     */
    public long dirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362879, 1);
        sparseIntArray.put(2131362778, 2);
        sparseIntArray.put(2131362301, 3);
        sViewsWithIds = sparseIntArray;
    }

    public ImageTwoTextItemBinding(DataBindingComponent bindings, android.view.View root, android.widget.ImageView icon, android.widget.TextView titleText, android.widget.TextView subtitleText)
    {
        super(bindings, root, icon, titleText, subtitleText);
    }

    public ImageTwoTextItemBinding(android.view.View root) {
        // The array has four slots: slot 0 holds the root and slots 1 to 3 hold the ids in the
        // table.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ImageTwoTextItemBinding(android.view.View root, Object[] views) {
        // Slot 3 (id 2131362301) becomes the icon, slot 1 (id 2131362879) the title and slot 2 (id
        // 2131362778) the subtitle.
        this(null, root, (android.widget.ImageView) views[3], (android.widget.TextView) views[1], (android.widget.TextView) views[2]);
        ((android.view.View) views[0]).setTag(null);
        // Stores this binding as the root's tag.
        setRootTag(root);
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
            if (dirtyFlags != 0)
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
        // Requested after the lock is released; the base class later runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so a change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Every id returns true, and nothing is stored.
        return true;
    }
}
