/*
 * Maps views under a LinearLayout root into a five-slot array, then passes three relative layouts
 * and a title text to RelativeTextBinding. The constructor clears the root's tag, registers the
 * binding on the root and requests a rebind. The dirty flag is the only state that changes
 * afterwards.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeLinearBinding extends RelativeTextBinding {

    /**
     * Four ids map to slots 1 through 4, with slot 0 kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362770, 1);
        sViewsWithIds.put(2131362561, 2);
        sViewsWithIds.put(2131362565, 3);
        sViewsWithIds.put(2131362566, 4);
    }

    /**
     * Starts at -1L so the binding counts as pending from creation.
     */
    public long mDirtyFlags = -1L;

    public RelativeLinearBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private RelativeLinearBinding(View root, Object[] bindings) {
        // Slots 2, 3 and 4 become itemOne, itemTwo and itemThree, and slot 1 becomes titleText.
        // The three layouts share a type, so reordering them compiles but swaps items.
        super(null, root,
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[4],
                (TextView) bindings[1]);

        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind after all fields exist.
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
        // False: there are no observed fields whose change would need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
