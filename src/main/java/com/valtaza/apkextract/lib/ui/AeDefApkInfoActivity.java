/*
 * Hosts three tabs in a ViewPager: installed apps, collected apps and exported files. The
 * installed list loads asynchronously through RxUtil behind a loading dialog, the collected tab
 * gets its list from AeCollectManager right away, and the exported tab fills itself. The activity
 * registers with AeCollectManager in initData and unregisters in onDestroy. In between, onAdd
 * reloads the whole collected list and onDel removes a single row.
 */
package com.valtaza.apkextract.lib.ui;

import flc.ast.R;

import app.binding.TabsBinding;

import app.ui.ApkInfoPagerAdapter;
import app.ui.PackageListCallback;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.apkextract.lib.model.AeCollectListener;
import com.valtaza.apkextract.lib.model.AeCollectManager;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class AeDefApkInfoActivity extends BaseNoModelActivity<TabsBinding> implements AeCollectListener {

    /**
     * Filled in step with mFragmentList, so index i of mTitles labels fragment i; the order of the
     * adds sets the tab order.
     */
    public List<String> mTitles;
    public List<Fragment> mFragmentList;

    /**
     * Kept in a field so that collect events can update this tab.
     */
    private AeAppListFragment mCollectedAppFragment;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return 2131558449;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        mFragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        AeAppListFragment allAppFragment = new AeAppListFragment();
        // The fragment may have no view yet when loading finishes;
        // AeAppListFragment.setPackageNames handles that by storing the list until initView.
        loadInstalledApkData(allAppFragment);
        mFragmentList.add(allAppFragment);
        mTitles.add(getString(R.string.ae_tab_installed));

        mCollectedAppFragment = new AeAppListFragment();
        // Called before the fragment has a view, so the list is stored and bound later in
        // initView.
        mCollectedAppFragment.setPackageNames(AeCollectManager.getInstance().getCollectPackageNames());
        mFragmentList.add(mCollectedAppFragment);
        mTitles.add(getString(R.string.ae_tab_collected));
        AeExportedFragment exportedFragment = new AeExportedFragment();
        mFragmentList.add(exportedFragment);
        mTitles.add(getString(R.string.ae_tab_exported));

        mDataBinding.imageStart.setOnClickListener(v -> goBack(v));
        mDataBinding.imageEnd.setOnClickListener(v -> openSearch(v));
        mDataBinding.viewPager.setAdapter(new ApkInfoPagerAdapter(this, getSupportFragmentManager()));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.viewPager.setCurrentItem(0);

    }

    @Override
    public void initData() {
        // Must stay paired with the delListener call in onDestroy so the manager does not keep
        // calling a destroyed activity.
        AeCollectManager.getInstance().addListener(this);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void openSearch(View v) {
        startActivity(AeSearchActivity.class);
    }

    private void loadInstalledApkData(AeAppListFragment appListFragment) {
        showDialog(getString(R.string.loading));
        RxUtil.create(new PackageListCallback(this, appListFragment));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AeCollectManager.getInstance().delListener(this);
    }

    @Override
    public void onAdd(String pkgName) {
        // Replaces the whole collected list rather than inserting the one package, so the order
        // follows AeCollectManager.
        mCollectedAppFragment.setPackageNames(AeCollectManager.getInstance().getCollectPackageNames());
    }

    @Override
    public void onDel(String pkgName) {
        // Removes only the given package's row.
        mCollectedAppFragment.delPackageName(pkgName);
    }
}
