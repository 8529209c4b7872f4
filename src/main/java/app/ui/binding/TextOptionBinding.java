/*
 * Wraps a layout of a root LinearLayout, a nested LinearLayout, two ImageViews and three TextViews
 * in a LayoutBinding. mapBindings fills a 7-slot array, with the root in slot 0 and six views
 * found by id, but the locals holding them go out of scope when the constructor ends.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.camera.binding.LayoutBinding;

public final class TextOptionBinding extends LayoutBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The same ids reappear in ToolTextBinding's map at other slots; for example, 2131362369
        // is slot 1 here and slot 2 there, so slot numbers are local to each class.
        viewIdMap.put(2131362369, 1);
        viewIdMap.put(2131362256, 2);
        viewIdMap.put(2131362794, 3);
        viewIdMap.put(2131362793, 4);
        viewIdMap.put(2131362795, 5);
        viewIdMap.put(2131362257, 6);
    }

    public TextOptionBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }

    private TextOptionBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Views without a field here are still type-checked.
        ImageView image2 = (ImageView) bindings[2];
        ImageView image6 = (ImageView) bindings[6];
        LinearLayout linear1 = (LinearLayout) bindings[1];
        TextView text4 = (TextView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        TextView text5 = (TextView) bindings[5];

        ((LinearLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, which only clears the flag again.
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
