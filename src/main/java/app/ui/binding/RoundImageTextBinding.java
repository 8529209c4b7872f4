/*
 * Builds a binding for a LinearLayout root. mapBindings fills a four-slot array from three ids,
 * and the constructor clears the root's tag, attaches the binding to the root and requests a
 * rebind. No view fields are kept, so invalidateAll and executeBindings only set and clear the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.camera.binding.LayoutBinding;

public final class RoundImageTextBinding extends LayoutBinding {

    /**
     * Three ids map to slots 1 through 3 of the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362288, 1);
        sViewsWithIds.put(2131362287, 2);
        sViewsWithIds.put(2131362841, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true right after creation.
     */
    public long mDirtyFlags = -1L;

    public RoundImageTextBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private RoundImageTextBinding(View root, Object[] bindings) {
        super(null, root, 0);

        // The root in slot 0 must be a LinearLayout, or the cast throws before the tag is cleared.
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the rebind request belongs to a registered binding.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
}
