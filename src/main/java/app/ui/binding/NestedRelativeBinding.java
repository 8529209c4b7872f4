/*
 * Maps views under a NestedScrollView root into an eight-slot array and passes a linear layout
 * plus six relative layouts to RelativeGroupBinding. The private constructor relies on the slot
 * numbers fixed by sViewsWithIds. After that, invalidateAll and executeBindings only set and clear
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

public final class NestedRelativeBinding extends RelativeGroupBinding {

    /**
     * Seven ids map to slots 1 through 7; slot 0 is the scroll view root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362366, 1);
        sViewsWithIds.put(2131362561, 2);
        sViewsWithIds.put(2131362569, 3);
        sViewsWithIds.put(2131362567, 4);
        sViewsWithIds.put(2131362572, 5);
        sViewsWithIds.put(2131362564, 6);
        sViewsWithIds.put(2131362555, 7);
    }

    /**
     * Starts all-ones so hasPendingBindings is true at once.
     */
    public long mDirtyFlags = -1L;

    public NestedRelativeBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private NestedRelativeBinding(View root, Object[] bindings) {
        // Follows RelativeGroupBinding's parameter order. Slot 1 becomes root, 7 itemOne, 2
        // itemTwo, 6 itemThree, 4 itemFour, 3 itemFive and 5 itemSix. The six RelativeLayout
        // arguments share a type, so a wrong order compiles and silently swaps items.
        super(null, root,
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[5]);

        NestedScrollView container = (NestedScrollView) bindings[0];
        // The root must be a NestedScrollView for this cast; its tag is then cleared.
        container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind once all fields are assigned.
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
            // Clears the flag so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
