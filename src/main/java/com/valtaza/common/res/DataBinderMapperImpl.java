/*
 * Maps one shared layout to its binding class for the data-binding runtime. A layout id or a
 * layout tag is matched against layout_common_no_data, and anything else yields null or 0.
 */
package com.valtaza.common.res;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.NoDataLayoutBinding;

import flc.ast.R;

/**
 * The data-binding mapper of the shared layouts: layout_common_no_data, which the apk extract lists
 * include.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return layoutId == R.layout.layout_common_no_data ? new NoDataLayoutBinding(view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Bindings built from several root views are not handled here, so every layout id gives
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag must match this exact string; any other tag, including null, gives 0.
        return "layout/layout_common_no_data_0".equals(tag) ? R.layout.layout_common_no_data : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
