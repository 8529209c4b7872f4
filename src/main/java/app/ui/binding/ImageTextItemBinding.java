/*
 * Concrete item binding that takes already-found icon and title views and forwards them to its
 * base. Its only state is a dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

public final class ImageTextItemBinding extends ImageTextItemBaseBinding {

    /**
     * Maps two view ids to slots 1 and 2. The constructor here receives the views directly and
     * does not read this table.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Stays 0 after construction because the constructor neither sets it nor calls invalidateAll,
     * so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    public ImageTextItemBinding(DataBindingComponent bindings, android.view.View root, android.widget.ImageView icon, android.widget.TextView titleText)
    {
        super(bindings, root, icon, titleText);
    }

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362879, 1);
        sparseIntArray.put(2131362301, 2);
        sViewsWithIds = sparseIntArray;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flag without writing to any view.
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
        // After the flag is set, this asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // No variable is kept; every id returns true.
        return true;
    }
}
