/*
 * Finds views under a LinearLayout root and passes a frame, three images, a relative container, a
 * recycler and two text views to FrameBaseBinding. The private constructor depends on the slot
 * layout fixed by sViewsWithIds. The dirty flag is the only mutable state: invalidateAll raises it
 * and executeBindings lowers it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stark.common.basic.view.container.StkRecycleView;

public final class ExtendedFrameBinding extends FrameBaseBinding {

    /**
     * Holds ten id-to-slot entries, filling slots 1 through 10 of an eleven-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362247, 1);
        sViewsWithIds.put(2131362879, 2);
        sViewsWithIds.put(2131362260, 3);
        sViewsWithIds.put(2131362159, 4);
        sViewsWithIds.put(2131362282, 5);
        sViewsWithIds.put(2131362591, 6);
        sViewsWithIds.put(2131362556, 7);
        sViewsWithIds.put(2131362804, 8);
        sViewsWithIds.put(2131362157, 9);
        sViewsWithIds.put(2131362788, 10);
    }

    /**
     * All bits set at creation, so hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;

    public ExtendedFrameBinding(View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private ExtendedFrameBinding(View root, Object[] bindings) {
        // Matches FrameBaseBinding's parameter order. Slot 9 becomes frame, 1 imageLeft, 3
        // imageRight, 5 imageTop, 7 container, 6 recycler, 8 titleText and 2 subtitleText.
        // Reordering the ImageView or TextView arguments still compiles but swaps the views
        // silently.
        super(null, root,
                (FrameLayout) bindings[9],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[7],
                (StkRecycleView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[2]);

        LinearLayout container = (LinearLayout) bindings[0];
        // A null slot 0 would throw here, because the root is cast and used without a check.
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
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
