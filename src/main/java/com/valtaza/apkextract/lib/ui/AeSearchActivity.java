/*
 * A search screen: the SearchView expands on open, and each change to the text passes the keyword
 * to the AeAppSearcher singleton together with a SearchScreenTarget built from this activity. An
 * AeAppListFragment placed in fragmentContainer shows the results. The searcher is released in
 * onDestroy.
 */
package com.valtaza.apkextract.lib.ui;

import app.binding.SearchBinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.model.AeAppSearcher;

import callback.SearchScreenTarget;

import androidx.lifecycle.viewmodel.CreationExtras;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class AeSearchActivity extends BaseNoModelActivity<SearchBinding> {

    /**
     * Public; created and added to the container in initView.
     */
    public AeAppListFragment mAppListFragment;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return 2131558450;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        mDataBinding.iconView.setOnClickListener(v -> goBack(v));
        // Posting defers expansion until the view is attached, then setIconified(false) opens the
        // field.
        mDataBinding.searchView.post(() -> expandSearch());
        mDataBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit does nothing extra because search already runs on every change; returning
                // false keeps SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke, including an empty string when the field is cleared.
                search(newText);
                return false;
            }
        });
        mAppListFragment = new AeAppListFragment();
        FragmentUtils.add(getSupportFragmentManager(), mAppListFragment, R.id.fragmentContainer);
    }

    @Override
    public void initData() {
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void expandSearch() {
        mDataBinding.searchView.setIconified(false);
    }

    public final void search(String keyword) {
        AeAppSearcher.getInstance().search(keyword, new SearchScreenTarget(this, 10));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared searcher when this screen is destroyed.
        AeAppSearcher.getInstance().release();
    }
}
