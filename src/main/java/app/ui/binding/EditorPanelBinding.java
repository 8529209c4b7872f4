/*
 * Binds the editor-panel views: mapBindings walks the root once into an 11-slot array, with slot 0
 * the root and slots 1 to 10 found by id through viewIdMap, and the private constructor casts the
 * slots into BaseEditorBinding's fields. No variables are held, and dirtyFlags only marks a
 * pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public final class EditorPanelBinding extends BaseEditorBinding {

    /**
     * The value is the slot index, and every value must stay below the array size 11. For example,
     * id 2131362591 goes to slot 6, which becomes recycleView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362247, 1);
        viewIdMap.put(2131362879, 2);
        viewIdMap.put(2131362260, 3);
        viewIdMap.put(2131362159, 4);
        viewIdMap.put(2131362282, 5);
        viewIdMap.put(2131362591, 6);
        viewIdMap.put(2131362556, 7);
        viewIdMap.put(2131362864, 8);
        viewIdMap.put(2131362157, 9);
        viewIdMap.put(2131362788, 10);
    }

    public EditorPanelBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, viewIdMap));
    }

    private EditorPanelBinding(View root, Object[] bindings) {
        // Slots do not follow field order: rootLayout is slot 9 and titleText is slot 8, so any
        // change to viewIdMap must be matched here. A view of another type fails its cast.
        super(null, root, (FrameLayout) bindings[9], (ImageView) bindings[1], (ImageView) bindings[3],
            (ImageView) bindings[5], (RelativeLayout) bindings[7], (StkRecycleView) bindings[6],
            (TextView) bindings[8], (TextView) bindings[2]);
        // Views without a field here are still type-checked.
        FrameLayout frame4 = (FrameLayout) bindings[4];
        TextView text10 = (TextView) bindings[10];

        ((LinearLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Reads the flag under the same lock the writers use; the result is true from construction
     * until the first executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
