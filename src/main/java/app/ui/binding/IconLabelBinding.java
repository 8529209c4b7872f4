/*
 * Wraps a small layout of a root LinearLayout, an ImageView and a TextView in a LayoutBinding.
 * mapBindings fills a 3-slot array, with the root in slot 0 and the two views found by id, but
 * neither view is kept in a field.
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

public final class IconLabelBinding extends LayoutBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362268, 1);
        viewIdMap.put(2131362811, 2);
    }

    public IconLabelBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private IconLabelBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Views without a field here are still type-checked.
        ImageView image1 = (ImageView) bindings[1];
        // An id missing from the layout leaves its slot null, and casting null succeeds, so this
        // line passes without error.
        TextView text2 = (TextView) bindings[2];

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
    /**
     * Sets the flag to 1 before scheduling, so hasPendingBindings turns true at once even though
     * executeBindings runs later.
     */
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
