/*
 * Binds a settings row of an ImageView and a TextView onto BackTitleBinding. Either the caller
 * passes both views, or the View constructor finds them with mapBindings, tags the root and
 * requests the first rebind. A one-bit dirty flag is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SettingsItemBinding extends BackTitleBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public SettingsItemBinding(DataBindingComponent bindingComponent, View view, ImageView ivItemImgL, TextView tvItemTitle) {
        super(bindingComponent, view, ivItemImgL, tvItemTitle);
    }

    public SettingsItemBinding(View view) {
        // Size 3: the root in slot 0, the image in slot 1 from id 2131362247 and the title in slot
        // 2 from id 2131362879.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private SettingsItemBinding(View view, Object[] bindings) {
        // Delegates to the public constructor, so the same argument order applies.
        this(null, view, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // mDirtyFlags is never set to -1 here; invalidateAll raises it from 0 to 1, so a rebind is
        // pending once construction ends.
        invalidateAll();
    }


    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362247, 1);
        sViewsWithIds.put(2131362879, 2);
    }
}
