/*
 * Builds a CardLayoutBase from an inflated card view. mapBindings walks the hierarchy once and
 * files each view whose id is in sViewsWithIds into its array slot; the private constructor then
 * casts those slots into the base fields. With no variables or observables bound, the dirty flag
 * only records whether a rebind is pending between invalidateAll and executeBindings.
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

public final class CardLayoutBinding extends CardLayoutBase {
    /**
     * Keys are view ids and values are slots in the array mapBindings fills; slot 0 holds the
     * root, so the ids start at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CardLayoutBinding(View view) {
        // 12 is the array size: the root plus eleven id slots.
        this(view, mapBindings(null, view, 12, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they are looked up only once.
    private CardLayoutBinding(View view, Object[] bindings) {
        // For example, the view with id 2131362591 lands in slot 7 and is passed on as
        // contentList.
        super(null, view, (FrameLayout) bindings[10], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[6], (RelativeLayout) bindings[8], (RelativeLayout) bindings[4], (StkRecycleView) bindings[7], (TextView) bindings[9]);
        // Starts fully dirty; invalidateAll then narrows this to 1 and schedules the first rebind.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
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
        sViewsWithIds.put(2131362260, 3);
        sViewsWithIds.put(2131362561, 4);
        sViewsWithIds.put(2131362159, 5);
        sViewsWithIds.put(2131362282, 6);
        sViewsWithIds.put(2131362591, 7);
        sViewsWithIds.put(2131362556, 8);
        sViewsWithIds.put(2131362864, 9);
        sViewsWithIds.put(2131362157, 10);
        sViewsWithIds.put(2131362788, 11);
    }
}
