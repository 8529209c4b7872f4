/*
 * Binds a NestedScrollView-rooted layout of two SeekBars, a StkEditText, images, a StkRecycleView
 * and many labels into BaseSeekEditBinding. mapBindings fills a 21-slot array, with slot 0 the
 * root and slots 1 to 20 found by id. Eighteen slots go to the superclass, and two TextViews are
 * held only in locals. No variables exist, and dirtyFlags only marks a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

public final class SeekBarEditBinding extends BaseSeekEditBinding {

    /**
     * Ids map to slots 1 to 20. For example, 2131362616 goes to slot 13 and 2131362618 to slot 16,
     * and those two slots are the SeekBars.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362366, 1);
        viewIdMap.put(2131362072, 2);
        viewIdMap.put(2131362293, 3);
        viewIdMap.put(2131362161, 4);
        viewIdMap.put(2131362840, 5);
        viewIdMap.put(2131362165, 6);
        viewIdMap.put(2131362887, 7);
        viewIdMap.put(2131362792, 8);
        viewIdMap.put(2131362769, 9);
        viewIdMap.put(2131362891, 10);
        viewIdMap.put(2131362561, 11);
        viewIdMap.put(2131362376, 12);
        viewIdMap.put(2131362616, 13);
        viewIdMap.put(2131362849, 14);
        viewIdMap.put(2131362837, 15);
        viewIdMap.put(2131362618, 16);
        viewIdMap.put(2131362862, 17);
        viewIdMap.put(2131362591, 18);
        viewIdMap.put(2131362835, 19);
        viewIdMap.put(2131362562, 20);
    }

    public SeekBarEditBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 21, null, viewIdMap));
    }

    private SeekBarEditBinding(View root, Object[] bindings) {
        // Seven TextViews are passed in the slot order 9, 8, 19, 15, 14, 17, 10. Because they
        // share a type, only this order decides which field gets which label.
        super(null, root, (StkEditText) bindings[2], (FrameLayout) bindings[4], (FrameLayout) bindings[6],
            (ImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[12],
            (RelativeLayout) bindings[11], (RelativeLayout) bindings[20], (StkRecycleView) bindings[18],
            (SeekBar) bindings[13], (SeekBar) bindings[16], (TextView) bindings[9], (TextView) bindings[8],
            (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[17],
            (TextView) bindings[10]);
        // Views without a field here are still type-checked.
        TextView text5 = (TextView) bindings[5];
        TextView text7 = (TextView) bindings[7];

        ((NestedScrollView) bindings[0]).setTag(null);

        // This runs after the casts and the tag reset, so a layout that fails a cast never gets a
        // binding registered on its root.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the flag only; nothing is written to the views.
     */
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
