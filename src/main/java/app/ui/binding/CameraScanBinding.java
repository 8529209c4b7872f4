/*
 * Binds a layout whose root is a FrameLayout. The public constructor maps the root's views once.
 * The private constructor then clears the root's tag, attaches this binding to the root and
 * schedules a first rebind. A rebind only resets a dirty flag, because no variables or observable
 * fields are handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.camera.binding.LayoutBinding;

public final class CameraScanBinding extends LayoutBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slots 1 to 5
     * get filled, but only slot 0, the root, is read.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a rebind is pending; it is read and written only under this object's lock.
     */
    public long dirtyFlags;

    public CameraScanBinding(android.view.View root)
    {
        // The array has six slots: slot 0 holds the root and slots 1 to 5 hold the ids in the
        // table.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once; only the root is used here.
    private CameraScanBinding(View root, Object[] bindings)
    {
        super(null,
                root,
                0);
        ((FrameLayout) bindings[0]).setTag(null);
        // Every bit is set first and invalidateAll then stores 1, so a rebind is pending when
        // construction ends.
        dirtyFlags = -1;
        // Stores this binding as the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362522, 1);
        sparseIntArray.put(2131364196, 2);
        sparseIntArray.put(2131362770, 3);
        sparseIntArray.put(2131362561, 4);
        sparseIntArray.put(2131362266, 5);
        sViewsWithIds = sparseIntArray;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flag without writing any view, so hasPendingBindings turns false after
            // one pass.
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
        // Runs after the lock is released; the base class schedules executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No field is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // No variable is kept, and every id returns true.
        return true;
    }
}
