/*
 * Locates views under a LinearLayout root with mapBindings and passes the edit text, both images
 * and the recycler view to EditRecycleBinding. After construction, the binding keeps only a dirty
 * flag. invalidateAll raises the flag and asks for a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

public final class EditRecycleLinearBinding extends EditRecycleBinding {

    /**
     * Maps view ids to array slots; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362247, 1);
        sViewsWithIds.put(2131362072, 2);
        sViewsWithIds.put(2131362159, 3);
        sViewsWithIds.put(2131362282, 4);
        sViewsWithIds.put(2131362591, 5);
    }

    /**
     * Starts at -1L, so pending bindings are reported from creation onward.
     */
    public long mDirtyFlags = -1L;

    public EditRecycleLinearBinding(View root) {
        // Uses six slots: the root at 0 and the five mapped ids at 1 through 5.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private EditRecycleLinearBinding(View root, Object[] bindings) {
        // By position, slot 2 becomes editText, slot 1 imageStart, slot 4 imageEnd and slot 5
        // recycler. Swapping two ImageView slots would still compile but would exchange the
        // images.
        super(null, root,
                (StkEditText) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (StkRecycleView) bindings[5]);

        LinearLayout container = (LinearLayout) bindings[0];
        // Clears the root's tag after the array is built; setRootTag then records this binding on
        // the root.
        container.setTag(null);
        setRootTag(root);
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
        // Clears the flag only, because no variables exist whose values would need copying into
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
