/*
 * Binds a layout with start and end images, a tab layout and a view pager. It holds no variables
 * and observes nothing, so invalidateAll sets the one dirty bit before requesting a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public final class TabsBindingImpl extends TabsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Five view ids map to binding indices 1 to 5, with 0 left for the root view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_start, 1);
        sparseIntArray.put(R.id.tabLayout, 2);
        sparseIntArray.put(R.id.ib, 3);
        sparseIntArray.put(R.id.rh, 4);
        sparseIntArray.put(R.id.viewPager, 5);
    }

    public TabsBindingImpl(DataBindingComponent fVar, View view, ImageView imageView, ImageView imageView2, TabLayout tabLayout, ViewPager viewPager) {
        super(fVar, view, imageView, imageView2, tabLayout, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // With no observed fields, every change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and dropped, returning true.
        return true;
    }
}
