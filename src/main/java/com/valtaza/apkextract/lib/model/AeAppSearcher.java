/*
 * Filters installed packages by app name and pushes the matches into the search screen's app list
 * fragment. It is a lazily created singleton. An empty query clears the list. When package names
 * are already cached, the filter runs immediately. Otherwise an AeSearchTask is handed to RxUtil
 * with the same query and target. release drops both the cache and the singleton.
 */
package com.valtaza.apkextract.lib.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.AppUtils;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;

import callback.SearchScreenTarget;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

@Keep
public class AeAppSearcher {
    static AeAppSearcher sInstance;
    List<String> packageNames;

    private AeAppSearcher() {
    }

    public static synchronized AeAppSearcher getInstance() {
        if (sInstance == null) {
            sInstance = new AeAppSearcher();
        }
        return sInstance;
    }

    /**
     * The match is a case-sensitive substring test on the display name. For example, "Cam" matches
     * "Camera" but not "camera". Apps whose name lookup returns null are skipped. A null cache
     * yields an empty, non-null list.
     */
    final void realSearch(String str, AeSearchTarget aeSearchTarget) {
        ArrayList arrayList = new ArrayList();
        List<String> list = this.packageNames;
        if (list != null) {
            for (String str2 : list) {
                String appName = AppUtils.getAppName(str2);
                if (appName != null && appName.contains(str)) {
                    arrayList.add(str2);
                }
            }
        }
        ((AeSearchActivity) ((SearchScreenTarget) aeSearchTarget).activity).mAppListFragment.setPackageNames(arrayList);
    }

    /**
     * Clearing sInstance means the next getInstance builds a fresh searcher with no cached names.
     */
    public void release() {
        List<String> list = this.packageNames;
        if (list != null) {
            list.clear();
            this.packageNames = null;
        }
        sInstance = null;
    }

    public void search(String str, AeSearchTarget aeSearchTarget) {
        // Passing null, rather than an empty list, to setPackageNames is how an empty or null
        // query resets the results.
        if (TextUtils.isEmpty(str)) {
            ((AeSearchActivity) ((SearchScreenTarget) aeSearchTarget).activity).mAppListFragment.setPackageNames(null);
        } else if (this.packageNames != null) {
            realSearch(str, aeSearchTarget);
        } else {
            // Taken only while no names are cached.
            RxUtil.create(new AeSearchTask(this, str, aeSearchTarget));
        }
    }
}
