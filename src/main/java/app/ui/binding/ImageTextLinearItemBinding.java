/*
 * Concrete item binding that takes an already-found icon, StkLinearLayout and title and forwards
 * them to its base. Its only state is a dirty flag: invalidateAll sets it and executeBindings
 * clears it, and no view is ever written.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

public final class ImageTextLinearItemBinding extends IconTitleLinearBinding {

    /**
     * Maps two view ids to slots 1 and 2; the constructor receives views directly and does not
     * read this table.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Remains 0 after construction, since the constructor neither sets it nor calls invalidateAll,
     * so hasPendingBindings reports false until invalidateAll runs.
     */
    public long dirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362298, 1);
        sparseIntArray.put(2131362879, 2);
        sViewsWithIds = sparseIntArray;
    }

    public ImageTextLinearItemBinding(DataBindingComponent bindings, android.view.View root, android.widget.ImageView icon, stark.common.basic.view.container.StkLinearLayout linearLayout, android.widget.TextView title)
    {
        super(bindings, root, icon, linearLayout, title);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Resets the flag only.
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
        // Runs after the lock is released; the base class schedules executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so this returns false for every change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id without storing the variable.
        return true;
    }
}
