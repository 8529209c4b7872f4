package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding with no variables or observed fields; its dirty state only records a pending full
 * rebind.
 */
public final class TabsBindingImpl extends TabsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot among the layout's bound views; the rh entry has no field
        // in the base class.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_start, 1);
        sparseIntArray.put(R.id.ib, 2);
        sparseIntArray.put(R.id.rh, 3);
        sparseIntArray.put(R.id.tabLayout, 4);
        sparseIntArray.put(R.id.viewPager, 5);
    }

    public TabsBindingImpl(DataBindingComponent fVar, View view, ImageView imageView, ImageView imageView2, TabLayout tabLayout, ViewPager viewPager) {
        super(fVar, view, imageView, imageView2, tabLayout, viewPager);
    }

    /**
     * Binds a view inflated from activity_ae_def_apk_info.
     */
    public static TabsBindingImpl create(View view) {
        // Six slots fill the root at 0 and the views at 1 to 5; slot 3 is read but not
        // passed to the binding.
        Object[] objArrMapBindings = ViewDataBinding.mapBindings(null, view, 6, null, TabsBindingImpl.sViewsWithIds);
        StkEvent1Container stkEvent1Container = (StkEvent1Container) objArrMapBindings[3];
        ImageView imageView = (ImageView) objArrMapBindings[1];
        ImageView imageView2 = (ImageView) objArrMapBindings[2];
        TabLayout tabLayout = (TabLayout) objArrMapBindings[4];
        ViewPager viewPager = (ViewPager) objArrMapBindings[5];
        TabsBindingImpl tabsBindingImpl = new TabsBindingImpl(null, view, imageView, imageView2, tabLayout, viewPager);
        // All bits set marks every binding expression dirty, so invalidateAll below
        // makes the first bind refresh everything.
        tabsBindingImpl.mDirtyFlags = -1L;
        ((LinearLayout) objArrMapBindings[0]).setTag(null);
        tabsBindingImpl.setRootTag(view);
        tabsBindingImpl.invalidateAll();
        return tabsBindingImpl;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so running bindings only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that writes the flags, so a concurrent invalidate is not
        // missed.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The single flag bit marks everything as needing a rebind; requestRebind runs outside
            // the lock.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable is accepted, though none is stored.
        return true;
    }
}
