/*
 * Shows a list of package names and gives each row a popup menu whose handler receives this
 * fragment, the package name and its collected state. The list can arrive through setPackageNames
 * before or after the view exists: mPackageNames holds it until initView binds it, and later calls
 * push it straight into the adapter. Export starts in handleExport, which checks storage access
 * for the platform level, then moves to exportAfterGetPermission, whose confirmation dialog calls
 * startExport to show a progress dialog and hand the work to RxUtil. delPackageName drops a row
 * from both the held list and the adapter.
 */
package com.valtaza.apkextract.lib.ui;

import app.binding.NoDataRecyclerBinding;

import app.ui.ApkExportSelectListener;
import app.ui.ExportCallback;
import app.ui.GridItemDecoration;
import app.ui.ImageItemProvider;
import app.ui.MultiItemAdapter;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.model.AeCollectManager;
import com.valtaza.apkextract.lib.model.AeExporter;

import java.util.List;

import app.ui.dispatch.MultiTypeHolder;

import androidx.lifecycle.viewmodel.CreationExtras;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.RxUtil;

public class AeAppListFragment extends BaseNoModelFragment<NoDataRecyclerBinding> {

    /**
     * Created in initView and null before then, so setPackageNames and delPackageName only touch
     * stored data until the view is built.
     */
    private MultiItemAdapter mAppAdapter;
    /**
     * Holds the caller's list object as given, or null if setPackageNames was never called.
     */
    private List<String> mPackageNames;

    @Override
    public int onCreate() {
        return 2131558564;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new GridItemDecoration(0));
        // initView binds whatever mPackageNames holds at this moment, which covers a list that was
        // set before the view existed.
        mAppAdapter = new MultiItemAdapter(1);
        mAppAdapter.addItemProvider(new ImageItemProvider(0));
        mAppAdapter.setList(mPackageNames);
        // Registers the row's iv_more child for clicks, and onItemClickCallback acts on that id.
        mAppAdapter.addChildClickViewIds(R.id.iv_more);
        mAppAdapter.setOnItemChildClickListener(this);
        mDataBinding.recyclerView.setAdapter(mAppAdapter);
        checkToShowNoData();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.iv_more) {
            // Items here are package name strings, as supplied through setPackageNames.
            showMoreMenu(view, (String) mAppAdapter.getItem(position));
        }
    }

    private void checkToShowNoData() {
        // Guards calls made before initView, when there is no adapter to count.
        if (mAppAdapter == null) return;
        // GONE when at least one row exists and VISIBLE at zero; for example, removing the last
        // collected package leaves a count of 0 and shows the empty view.
        mDataBinding.noDataInclude.noDataView.setVisibility(mAppAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    private void showMoreMenu(View view, @NonNull String packageName) {
        boolean isCollect = AeCollectManager.getInstance().isPackageCollected(packageName);
        // Only the fourth title depends on the collected flag, so that entry's label switches with
        // the package's state; titles and icons line up by index.
        int[] titleRes = new int[]{2131886122, 2131886118, 2131886120, isCollect ? 2131886184 : 2131886230};
        String[] stringArr = new String[titleRes.length];
        for (int i = 0; i < titleRes.length; i++) {
            stringArr[i] = getResources().getString(titleRes[i]);
        }
        int[] iconRes = new int[]{2131231411, 2131231409, 2131231408, 2131231406};
        // The listener gets this fragment, the package and the collected flag as read when the
        // menu opened.
        ApkExportSelectListener menuListener = new ApkExportSelectListener();
        menuListener.target = this;
        menuListener.owner = packageName;
        menuListener.active = isCollect;
        // The attach list is anchored at the tapped view, is not centered on it, uses left-aligned
        // content and is destroyed on dismiss.
        new XPopup.Builder(getContext())
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(view)
            .isCenterHorizontal(false) //是否与目标居中对齐
            .hasShadowBg(false) // 去掉半透明背景
            .asAttachList(stringArr, iconRes, menuListener)
            .setContentGravity(Gravity.LEFT)
            .show();
    }

    private void startExport(String pkgName) {
        // The progress dialog is not dismissed in this method.
        showDialog(getString(R.string.ae_exporting));
        // ExportCallback is given this fragment and the package name.
        RxUtil.create(new ExportCallback(this, pkgName));
    }

    // 存在时的导出弹窗，点击了导出按钮
    private void onDialogExportClick(String pkgName, View view) {
        startExport(pkgName);
    }

    // 不存在时的导出提示弹窗，点击了导出按钮
    private void onPromptExportClick(String pkgName, View view) {
        startExport(pkgName);
    }

    // 点击导出时，会弹窗提示
    public final void exportAfterGetPermission(String pkgName) {
        // Picks the dialog by whether an export for this package already exists: if it does, an
        // export-again left button plus a cancel button; if not, a single right button that starts
        // the export.
        if (AeExporter.getInstance().isExportExist(pkgName)) {// 文件存在时的提示弹窗
            // The message includes the existing export file name and the export root directory.
            String text = getString(R.string.ae_export_exist_tip, AeExporter.getExportFileName(pkgName), AeExporter.getExportRootDir());
            new GeneralEvtDialog.Builder(getActivity())
                .title(getString(R.string.ae_dialog_title))
                .content(text)
                .leftBtnText(getString(R.string.ae_export_again))
                .leftBtnListener(view -> onDialogExportClick(pkgName, view))
                .rightBtnText(getString(R.string.ae_cancel))
                .rightBtnTextColor(Color.parseColor("#0000FF"))
                .build()
                .show();
        } else {// 文件不存在时的提示弹窗
            // The message includes the app's display name and the export root directory.
            String text = getString(R.string.ae_export_tip, AppUtils.getAppName(pkgName), AeExporter.getExportRootDir());
            new GeneralEvtDialog.Builder(getActivity())
                .title(getString(R.string.ae_dialog_title))
                .content(text)
                .rightBtnListener(view -> onPromptExportClick(pkgName, view))
                .rightBtnTextColor(Color.parseColor("#0000FF"))
                .build()
                .show();
        }
    }

    public final void handleExport(String pkgName) {
        // On Android 11 and later, all-files access is needed; if it is missing, the system
        // settings page opens and nothing is exported, so the user must tap export again after
        // granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package: URI points the settings page at this app's own entry.
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                getActivity().startActivity(intent);
            } else {
                exportAfterGetPermission(pkgName);
            }
        } else {
            // Below Android 11, WRITE_EXTERNAL_STORAGE is requested at runtime, and the result
            // goes to a holder built with this fragment and the package name.
            PermissionUtils permissionRequest = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionRequest.callback(new MultiTypeHolder(3, this, pkgName));
            permissionRequest.request();
        }
    }

    public final void lookAppDetail(String pkgName) {
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(pkgName, false);
        // Starting the settings page is wrapped so that a failure is printed instead of crashing
        // the fragment.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delPackageName(String pkgName) {
        // The null check lets this run before any list was set; List.remove(Object) drops only the
        // first match.
        if (mPackageNames != null && mPackageNames.contains(pkgName)) {
            mPackageNames.remove(pkgName);
        }
        // The adapter is updated only once the view exists, and the empty view is then refreshed.
        if (mAppAdapter != null) {
            mAppAdapter.remove(pkgName);
            checkToShowNoData();
        }
    }

    public void setPackageNames(List<String> packageNames) {
        // The list is stored even without a view, so initView can bind it later.
        this.mPackageNames = packageNames;
        if (mAppAdapter != null) {
            mAppAdapter.setList(packageNames);
            checkToShowNoData();
        }
    }
}
