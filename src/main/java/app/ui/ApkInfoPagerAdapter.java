/*
 * The pager reads fragments and tab titles straight from the activity's lists on every call, so
 * the count follows the current size of mFragmentList.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

public final class ApkInfoPagerAdapter extends FragmentPagerAdapter {

    public final AeDefApkInfoActivity activity;

    public ApkInfoPagerAdapter(AeDefApkInfoActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return activity.mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles share the fragment index, so mTitles needs at least as many entries as
        // mFragmentList.
        return activity.mTitles.get(position);
    }
}
