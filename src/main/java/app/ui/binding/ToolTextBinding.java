/*
 * Wraps a FrameLayout-rooted layout holding three LinearLayouts, five ImageViews and five
 * TextViews in a LayoutBinding. mapBindings fills a 14-slot array, with the root in slot 0 and
 * thirteen views found by id; each view lands in a local that goes out of scope when the
 * constructor returns. A nonzero dirtyFlags means a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.camera.binding.LayoutBinding;

public final class ToolTextBinding extends LayoutBinding {

    /**
     * Values run from 1 to 13 and must stay below the size 14 passed to mapBindings. An id absent
     * from the layout leaves its slot null.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362373, 1);
        viewIdMap.put(2131362369, 2);
        viewIdMap.put(2131362256, 3);
        viewIdMap.put(2131362794, 4);
        viewIdMap.put(2131362793, 5);
        viewIdMap.put(2131362795, 6);
        viewIdMap.put(2131362262, 7);
        viewIdMap.put(2131362257, 8);
        viewIdMap.put(2131362372, 9);
        viewIdMap.put(2131362271, 10);
        viewIdMap.put(2131362833, 11);
        viewIdMap.put(2131362784, 12);
        viewIdMap.put(2131362258, 13);
    }

    public ToolTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, viewIdMap));
    }

    private ToolTextBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Views without a field here are still type-checked.
        ImageView image3 = (ImageView) bindings[3];
        ImageView image8 = (ImageView) bindings[8];
        ImageView image13 = (ImageView) bindings[13];
        ImageView image7 = (ImageView) bindings[7];
        ImageView image10 = (ImageView) bindings[10];
        LinearLayout linear2 = (LinearLayout) bindings[2];
        LinearLayout linear9 = (LinearLayout) bindings[9];
        LinearLayout linear1 = (LinearLayout) bindings[1];
        TextView text12 = (TextView) bindings[12];
        TextView text5 = (TextView) bindings[5];
        TextView text4 = (TextView) bindings[4];
        TextView text6 = (TextView) bindings[6];
        // The local names carry the slot number, so image13 is the view whose id maps to 13, here
        // 2131362258.
        TextView text11 = (TextView) bindings[11];

        ((FrameLayout) bindings[0]).setTag(null);

        // The root's tag is cleared first; this binding is then attached to the root and marked
        // dirty.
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
     * Reads dirtyFlags under the lock the writers take.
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
