package com.valtaza.apkextract.lib;

import app.binding.NoDataListBindingImpl;
import app.binding.NoDataRecyclerBindingImpl;
import app.binding.SearchBindingImpl;
import app.binding.TabsBindingImpl;

import app.layout.LayoutRegistry;

import app.ui.dispatch.PathUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's four layouts to their binding classes and hands every other layout id to the
 * three dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYAEDEFAPKINFO = 1;
    private static final int LAYOUT_ACTIVITYAESEARCH = 2;
    private static final int LAYOUT_FRAGMENTAEAPPLIST = 3;
    private static final int LAYOUT_FRAGMENTAEEXPORTED = 4;
    /**
     * Values start at 1 because SparseIntArray.get returns 0 for missing keys, and 0 is taken as a
     * layout not owned here.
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
        // The capacity of 3 matches the three mappers added below; data binding asks these for
        // layouts this mapper returns null for.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.valtaza.common.res.DataBinderMapperImpl());
        arrayList.add(new stark.common.basic.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A result of 0 means the layout belongs to another module, so the method returns null and
        // lets a dependency mapper try.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYAEDEFAPKINFO:
                    // The tag has to name the exact layout variant with suffix _0; any other
                    // layout file under this id is rejected.
                    if (!"layout/activity_ae_def_apk_info_0".equals(tag)) {
                        throw new IllegalArgumentException(PathUtils.prefixed(tag, "The tag for activity_ae_def_apk_info is invalid. Received: "));
                    }
                    return TabsBindingImpl.create(view);
                case LAYOUT_ACTIVITYAESEARCH:
                    if (!"layout/activity_ae_search_0".equals(tag)) {
                        throw new IllegalArgumentException(PathUtils.prefixed(tag, "The tag for activity_ae_search is invalid. Received: "));
                    }
                    return SearchBindingImpl.create(view);
                case LAYOUT_FRAGMENTAEAPPLIST:
                    if (!"layout/fragment_ae_app_list_0".equals(tag)) {
                        throw new IllegalArgumentException(PathUtils.prefixed(tag, "The tag for fragment_ae_app_list is invalid. Received: "));
                    }
                    return NoDataRecyclerBindingImpl.create(view);
                case LAYOUT_FRAGMENTAEEXPORTED:
                    if (!"layout/fragment_ae_exported_0".equals(tag)) {
                        throw new IllegalArgumentException(PathUtils.prefixed(tag, "The tag for fragment_ae_exported is invalid. Received: "));
                    }
                    return NoDataListBindingImpl.create(view);
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root layouts are not used here; this only checks the tag and always returns null.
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
        // An unknown or null tag gives 0, which callers take to mean no layout.
        if (tag == null || (num = (Integer) LayoutRegistry.layoutIds.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
