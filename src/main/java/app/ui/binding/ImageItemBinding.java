/*
 * Wraps an inflated image item whose root is a FrameLayout. mapBindings looks up four views once
 * by id, the private constructor casts them into ThreeImageTextBaseBinding's fields, and a dirty
 * flag records whether a rebind is still pending. No variable or observable is bound, so a rebind
 * changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageItemBinding extends ThreeImageTextBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ImageItemBinding(View view) {
        // Array size 5 covers the root in slot 0 plus four id slots.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they are looked up only once.
    private ImageItemBinding(View view, Object[] bindings) {
        // Slots are passed out of order: 1, 4, 3, then the TextView from slot 2. For example, id
        // 2131362265 maps to slot 4 and becomes the second argument.
        super(null, view, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2]);
        // -1 marks everything dirty; invalidateAll below resets it to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        setRootTag(view);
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
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        sViewsWithIds.put(2131362275, 3);
        sViewsWithIds.put(2131362265, 4);
    }
}
