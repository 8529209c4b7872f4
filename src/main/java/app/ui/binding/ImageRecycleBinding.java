/*
 * Binds a two-panel layout into BaseTwoPanelBinding. mapBindings walks the root into an 8-slot
 * array, with the root LinearLayout in slot 0 and seven views in slots 1 to 7 found by id, and all
 * seven are handed to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public final class ImageRecycleBinding extends BaseTwoPanelBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362247, 1);
        viewIdMap.put(2131362300, 2);
        viewIdMap.put(2131362561, 3);
        viewIdMap.put(2131362591, 4);
        viewIdMap.put(2131362562, 5);
        viewIdMap.put(2131362831, 6);
        viewIdMap.put(2131362866, 7);
    }

    public ImageRecycleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }

    private ImageRecycleBinding(View root, Object[] bindings) {
        // The panels are not in slot order: leftLayout is slot 3 but rightLayout is slot 5, with
        // recycleView in slot 4 between them. The two TextViews come from slots 6 and 7.
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[3],
            (RelativeLayout) bindings[5], (StkRecycleView) bindings[4], (TextView) bindings[6],
            (TextView) bindings[7]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Registers this instance on the root; invalidateAll then leaves a rebind pending until
        // executeBindings clears the flag.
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
