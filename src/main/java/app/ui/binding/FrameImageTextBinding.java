/*
 * Maps views under a FrameLayout root, then passes an image view and a text view to
 * ImageTextBaseBinding. The constructor clears the root's tag, registers the binding and marks it
 * dirty. Later calls only toggle the dirty flag between 1 and 0, because there are no variables or
 * observable fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class FrameImageTextBinding extends ImageTextBaseBinding {

    /**
     * Maps three ids to slots 1 through 3 of a four-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362273, 1);
        sViewsWithIds.put(2131362796, 2);
        sViewsWithIds.put(2131362255, 3);
    }

    /**
     * Begins all-ones, so pending work is reported before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FrameImageTextBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FrameImageTextBinding(View root, Object[] bindings) {
        // Slot 1 becomes imageView and slot 2 becomes textView; a mismatched view type fails the
        // cast.
        super(null, root,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        FrameLayout container = (FrameLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the rebind it requests belongs to a registered
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, so callers always see success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
