/*
 * Turns inflated views of this module's four data-bound layouts into their generated binding
 * objects. A static table maps each layout resource id to a local number from 1 to 4.
 * getDataBinder looks that number up and checks the root view's tag against the one exact tag its
 * layout allows. It then collects the tagged child views with mapBindings and constructs the
 * matching binding class. The new binding is marked fully dirty, takes over the root view, and is
 * invalidated so its first bind covers every field. Layouts outside the table return null, and
 * collectDependencies names the mappers of the libraries this module builds on.
 */
package com.valtaza.apkextract.lib;

import app.binding.NoDataListBindingImpl;
import app.binding.NoDataRecyclerBindingImpl;
import app.binding.SearchBindingImpl;
import app.binding.TabsBindingImpl;

import app.layout.LayoutRegistry;

import app.ui.dispatch.PathUtils;

import common.NoDataLayoutBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.container.StkEvent1Container;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYAEDEFAPKINFO = 1;
    private static final int LAYOUT_ACTIVITYAESEARCH = 2;
    private static final int LAYOUT_FRAGMENTAEAPPLIST = 3;
    private static final int LAYOUT_FRAGMENTAEEXPORTED = 4;
    /**
     * Sized for the four layouts that the static block adds.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

    static {
        layoutIdMap.put(R.layout.activity_ae_def_apk_info, LAYOUT_ACTIVITYAEDEFAPKINFO);
        layoutIdMap.put(R.layout.activity_ae_search, LAYOUT_ACTIVITYAESEARCH);
        layoutIdMap.put(R.layout.fragment_ae_app_list, LAYOUT_FRAGMENTAEAPPLIST);
        layoutIdMap.put(R.layout.fragment_ae_exported, LAYOUT_FRAGMENTAEEXPORTED);
    }

    @Override
    public final List collectDependencies() {
        // Three dependency mappers, one for each library whose layouts can appear alongside this
        // module's.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.valtaza.common.res.DataBinderMapperImpl());
        arrayList.add(new stark.common.basic.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id not in the table this is 0, so the method falls through and returns null
        // without touching the view.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Every generated root carries a layout tag. A null tag means the view did not come
            // from one of these layouts.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYAEDEFAPKINFO:
                    // Only the "_0" variant of the tag is accepted. Any other tag text raises
                    // IllegalArgumentException, with the received tag prefixed to the message.
                    if (!"layout/activity_ae_def_apk_info_0".equals(tag)) {
                        throw new IllegalArgumentException(PathUtils.prefixed(tag, "The tag for activity_ae_def_apk_info is invalid. Received: "));
                    }
                    // Six slots fill the root at 0 and the views at 1 to 5; slot 4 is read but not
                    // passed to the binding.
                    Object[] objArrMapBindings = ViewDataBindingAccess.mapBindings(null, view, 6, null, TabsBindingImpl.sViewsWithIds);
                    StkEvent1Container stkEvent1Container = (StkEvent1Container) objArrMapBindings[4];
                    ImageView imageView = (ImageView) objArrMapBindings[1];
                    ImageView imageView2 = (ImageView) objArrMapBindings[3];
                    TabLayout tabLayout = (TabLayout) objArrMapBindings[2];
                    ViewPager viewPager = (ViewPager) objArrMapBindings[5];
                    TabsBindingImpl tabsBindingImpl = new TabsBindingImpl(null, view, imageView, imageView2, tabLayout, viewPager);
                    // All 64 bits set, so every bound expression counts as changed on the first
                    // pass.
                    tabsBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayout) objArrMapBindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(tabsBindingImpl, view);
                    // Requests a full rebind so the freshly constructed binding applies all its
                    // values.
                    tabsBindingImpl.invalidateAll();
                    return tabsBindingImpl;
                case LAYOUT_ACTIVITYAESEARCH:
                    if (!"layout/activity_ae_search_0".equals(tag)) {
                        throw new IllegalArgumentException(PathUtils.prefixed(tag, "The tag for activity_ae_search is invalid. Received: "));
                    }
                    // Five slots. The container at 3 and the frame at 4 are cast but not handed to
                    // the binding, which receives only the image at 1 and the search view at 2.
                    Object[] objArrMapBindings2 = ViewDataBindingAccess.mapBindings(null, view, 5, null, SearchBindingImpl.sViewsWithIds);
                    StkEvent1Container stkEvent1Container2 = (StkEvent1Container) objArrMapBindings2[3];
                    FrameLayout frameLayout = (FrameLayout) objArrMapBindings2[4];
                    ImageView imageView3 = (ImageView) objArrMapBindings2[1];
                    SearchView searchView = (SearchView) objArrMapBindings2[2];
                    SearchBindingImpl searchBindingImpl = new SearchBindingImpl(null, view, imageView3, searchView);
                    searchBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayout) objArrMapBindings2[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(searchBindingImpl, view);
                    searchBindingImpl.invalidateAll();
                    return searchBindingImpl;
                case LAYOUT_FRAGMENTAEAPPLIST:
                    if (!"layout/fragment_ae_app_list_0".equals(tag)) {
                        throw new IllegalArgumentException(PathUtils.prefixed(tag, "The tag for fragment_ae_app_list is invalid. Received: "));
                    }
                    // Passing sIncludes makes slot 1 hold the binding of the included no-data
                    // layout rather than a plain view.
                    Object[] objArrMapBindings3 = ViewDataBindingAccess.mapBindings(null, view, 3, NoDataRecyclerBindingImpl.sIncludes, NoDataRecyclerBindingImpl.sViewsWithIds);
                    NoDataLayoutBinding noDataLayoutBinding = (NoDataLayoutBinding) objArrMapBindings3[1];
                    RecyclerView recyclerView = (RecyclerView) objArrMapBindings3[2];
                    NoDataRecyclerBindingImpl noDataRecyclerBindingImpl = new NoDataRecyclerBindingImpl(null, view, noDataLayoutBinding, recyclerView);
                    noDataRecyclerBindingImpl.mDirtyFlags = -1L;
                    // Registers the included binding as a child of the outer one, so the child is
                    // tied to this parent's binding.
                    ViewDataBindingAccess.setContainedBinding(noDataRecyclerBindingImpl, noDataRecyclerBindingImpl.noDataInclude);
                    ((RelativeLayout) objArrMapBindings3[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(noDataRecyclerBindingImpl, view);
                    noDataRecyclerBindingImpl.invalidateAll();
                    return noDataRecyclerBindingImpl;
                case LAYOUT_FRAGMENTAEEXPORTED:
                    if (!"layout/fragment_ae_exported_0".equals(tag)) {
                        throw new IllegalArgumentException(PathUtils.prefixed(tag, "The tag for fragment_ae_exported is invalid. Received: "));
                    }
                    // Same shape as the app-list case, but with the list binding's own include and
                    // id tables.
                    Object[] objArrMapBindings4 = ViewDataBindingAccess.mapBindings(null, view, 3, NoDataListBindingImpl.sIncludes, NoDataListBindingImpl.sViewsWithIds);
                    NoDataLayoutBinding noDataLayoutBinding2 = (NoDataLayoutBinding) objArrMapBindings4[1];
                    RecyclerView recyclerView2 = (RecyclerView) objArrMapBindings4[2];
                    NoDataListBindingImpl noDataListBindingImpl = new NoDataListBindingImpl(null, view, noDataLayoutBinding2, recyclerView2);
                    noDataListBindingImpl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(noDataListBindingImpl, noDataListBindingImpl.noDataInclude);
                    ((RelativeLayout) objArrMapBindings4[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(noDataListBindingImpl, view);
                    noDataListBindingImpl.invalidateAll();
                    return noDataListBindingImpl;
                // The table holds only the values 1 to 4, so this branch returns null only if a
                // value appears that has no case.
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-view form never builds a binding. It only throws when the first view of a
        // known layout has no tag, and returns null in every other case, including an empty array.
        if (views.length != 0) {
            if (layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The module's layouts declare no variables.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag or a tag missing from LayoutRegistry gives 0, the same "unknown" value that
        // the layout table uses.
        if (tag == null || (num = (Integer) LayoutRegistry.layoutIds.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
