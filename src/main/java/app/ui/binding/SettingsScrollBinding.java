/*
 * Binds a NestedScrollView-rooted layout of a LinearLayout, two RelativeLayouts, a StkRecycleView,
 * a StkTextView and twelve TextViews into BaseSettingsBinding. mapBindings fills an 18-slot array,
 * with the root in slot 0 and slots 1 to 17 found by id, and all seventeen are passed to the
 * superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public final class SettingsScrollBinding extends BaseSettingsBinding {

    /**
     * For example, id 2131362835 maps to slot 16, which is cast to StkTextView. The same id fills
     * slot 19 as a TextView in SeekBarEditBinding, so each class's map applies only to its own
     * layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362366, 1);
        viewIdMap.put(2131362561, 2);
        viewIdMap.put(2131362285, 3);
        viewIdMap.put(2131362309, 4);
        viewIdMap.put(2131362308, 5);
        viewIdMap.put(2131362860, 6);
        viewIdMap.put(2131362785, 7);
        viewIdMap.put(2131362808, 8);
        viewIdMap.put(2131362766, 9);
        viewIdMap.put(2131362858, 10);
        viewIdMap.put(2131362877, 11);
        viewIdMap.put(2131362873, 12);
        viewIdMap.put(2131362828, 13);
        viewIdMap.put(2131362775, 14);
        viewIdMap.put(2131362591, 15);
        viewIdMap.put(2131362835, 16);
        viewIdMap.put(2131362562, 17);
    }

    public SettingsScrollBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, viewIdMap));
    }

    private SettingsScrollBinding(View root, Object[] bindings) {
        // The first three TextViews come from slots 3, 5 and 4, out of order. The twelve TextViews
        // are told apart only by position, so any reordering of slots must match the superclass
        // parameter list.
        super(null, root, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
            (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[17],
            (StkRecycleView) bindings[15], (TextView) bindings[9], (TextView) bindings[14],
            (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[13],
            (StkTextView) bindings[16], (TextView) bindings[10], (TextView) bindings[6],
            (TextView) bindings[12], (TextView) bindings[11]);

        ((NestedScrollView) bindings[0]).setTag(null);

        // The casts run before this, so a view of the wrong type throws before the binding is
        // attached to the root.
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
