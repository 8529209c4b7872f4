/*
 * Shows every camera filter in a horizontal list inside the camera screen's frame, each row
 * holding its own new filter instance. Row taps go to a MultiTypeHolder of kind 7 together with
 * this fragment and the adapter. The close icon calls back into CameraActivity.onFilterClick,
 * which toggles the frame's visibility.
 */
package com.valtaza.camera.kit.filter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.camera.binding.ImageListBinding;
import app.camera.ui.FilterAdapter;
import app.camera.ui.FilterItem;
import app.ui.dispatch.MultiTypeHolder;

import com.otaliastudios.cameraview.filter.Filters;

import java.util.ArrayList;
import java.util.List;

import media.CameraListener;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The camera's filter list: picking a row applies its filter to the camera; the close icon hides
 * the list.
 */
public class CameraFilterFragment extends BaseNoModelFragment<ImageListBinding> {
    // Set by the camera screen that shows the list.
    public CameraListener mListener;

    @Override
    public int onCreate() {
        return R.layout.fragment_ck_camera_filter;
    }

    @Override
    public void initView() {
        // The list is only reachable while the frame is visible, so the toggle here hides it.
        mDataBinding.image.setOnClickListener(view -> handleClick(this, view));
        List<FilterItem> items = new ArrayList<>();
        for (Filters filters : Filters.values()) {
            items.add(new FilterItem(filters.name(), filters.newInstance()));
        }
        FilterAdapter adapter = new FilterAdapter(R.layout.item_ck_camera_filter, 0);
        adapter.setList(items);
        adapter.setOnItemClickListener(new MultiTypeHolder(7, this, adapter));
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    public static void handleClick(CameraFilterFragment fragment, View view) {
        // The cast requires the host activity to be a CameraActivity.
        CameraActivity.onFilterClick((CameraActivity) fragment.getActivity(), view);
    }
}
