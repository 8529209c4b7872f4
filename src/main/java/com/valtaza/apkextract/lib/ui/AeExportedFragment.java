/*
 * Lists export records from AeExporter and keeps them current through a listener registered in
 * initData and removed in onDestroyView. Each row's more button opens a two-entry popup handled by
 * a MultiTypeHolder that carries this fragment and the record. showDelDialog asks for confirmation
 * and then calls AeExporter.delExport. Additions and removals that AeExporter reports come back
 * through onAddExportInfo and onDelExportInfo, which refresh the list and its empty view.
 */
package com.valtaza.apkextract.lib.ui;

import app.ui.dispatch.MultiTypeHolder;

import app.binding.NoDataListBinding;

import app.ui.GridItemDecoration;
import app.ui.ImageItemProvider;
import app.ui.MultiItemAdapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExportListener;
import com.valtaza.apkextract.lib.model.AeExporter;

import androidx.lifecycle.viewmodel.CreationExtras;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

public class AeExportedFragment extends BaseNoModelFragment<NoDataListBinding> implements AeExportListener {

    /**
     * Created in initView; listener callbacks use it without a null check.
     */
    private MultiItemAdapter mAppAdapter;

    @Override
    public int onCreate() {
        return 2131558565;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.listView.addItemDecoration(new GridItemDecoration(1));
        mAppAdapter = new MultiItemAdapter(1);
        mAppAdapter.addItemProvider(new ImageItemProvider(1));
        // Only an initial snapshot; later changes arrive through the listener methods.
        mAppAdapter.setList(AeExporter.getInstance().getExportInfos());
        mAppAdapter.addChildClickViewIds(R.id.iv_more);
        mAppAdapter.setOnItemChildClickListener(this);
        mDataBinding.listView.setAdapter(mAppAdapter);
        checkToShowNoData();
    }

    @Override
    public void initData() {
        AeExporter.getInstance().addListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops callbacks once the view and its adapter are gone.
        AeExporter.getInstance().delListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.iv_more) {
            // Items here are AeExportInfo records, not package names.
            showMoreMenu(view, (AeExportInfo) mAppAdapter.getItem(position));
        }
    }

    private void checkToShowNoData() {
        if (mAppAdapter == null) return;
        mDataBinding.noDataInclude.noDataView.setVisibility(mAppAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    private void showMoreMenu(View view, AeExportInfo exportInfo) {
        // Two titles and two icons, matched by index.
        int[] titleRes = new int[]{2131886313, 2131886721};
        String[] stringArr = new String[titleRes.length];
        for (int i = 0; i < titleRes.length; i++) {
            stringArr[i] = getResources().getString(titleRes[i]);
        }
        int[] iconRes = new int[]{2131231407, 2131231410};
        new XPopup.Builder(getContext())
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(view)
            .isCenterHorizontal(false) //是否与目标居中对齐
            .hasShadowBg(false) // 去掉半透明背景
            .asAttachList(stringArr, iconRes, new MultiTypeHolder(4, this, exportInfo))
            .setContentGravity(Gravity.LEFT)
            .show();
    }

    /**
     * Static and does not touch the adapter; the row disappears only if AeExporter reports the
     * removal through onDelExportInfo.
     */
    private static void delExport(AeExportInfo exportInfo) {
        AeExporter.getInstance().delExport(exportInfo);
    }

    public final void showDelDialog(AeExportInfo exportInfo) {
        // The confirmation text includes the record's app name.
        String text = getString(R.string.ae_del_export_tip, exportInfo.appName);
        new GeneralEvtDialog.Builder(getActivity())
            .title(getString(R.string.ae_dialog_title))
            .content(text)
            .rightBtnListener(view -> delExport(exportInfo))
            .rightBtnTextColor(Color.parseColor("#0000FF"))
            .build()
            .show();
    }

    @Override
    public void onAddExportInfo(AeExportInfo exportInfo) {
        // Reloads the full list instead of inserting one item, so the rows follow AeExporter's
        // order.
        mAppAdapter.setList(AeExporter.getInstance().getExportInfos());
        checkToShowNoData();
    }

    @Override
    public void onDelExportInfo(AeExportInfo exportInfo) {
        // Removes only the given record, then shows the empty view if it was the last one.
        mAppAdapter.remove(exportInfo);
        checkToShowNoData();
    }
}
