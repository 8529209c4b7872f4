/*
 * Small static helpers for the APK extractor. file2Uri turns a file into a content URI through
 * this app's FileProvider, which AeExporter uses to read APKs. getNoSystemInstalledPackageNames
 * reduces the launchable non-system packages to their names. shareInstalledApk offers an app's
 * installed APK to other apps through the share chooser.
 */
package com.valtaza.apkextract.lib.model;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.AppUtil;

@Keep
public class AeUtil {
    public static Uri file2Uri(File file) {
        if (FileUtils.isFileExists(file)) {
            // The authority is the app's package name plus ".apkExtract.provider". A file that
            // does not exist yields null.
            return FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".apkExtract.provider", file);
        }
        return null;
    }

    public static List<String> getNoSystemInstalledPackageNames() {
        List<PackageInfo> noSystemPackagesWithLaunchIntent = AppUtil.getNoSystemPackagesWithLaunchIntent();
        if (noSystemPackagesWithLaunchIntent == null) {
            // A null package list passes through as null, which is different from an empty result.
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<PackageInfo> it = noSystemPackagesWithLaunchIntent.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().packageName);
        }
        return arrayList;
    }

    public static void shareInstalledApk(String str) {
        try {
            // Looks the package up with no extra flags. An unknown package throws, and the
            // exception is caught and printed below.
            PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(str, 0);
            if (packageInfo != null) {
                String str2 = packageInfo.applicationInfo.sourceDir;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/vnd.android.package-archive");
                intent.putExtra("android.intent.extra.STREAM", file2Uri(new File(str2)));
                Intent intentCreateChooser = Intent.createChooser(intent, "Share apk");
                // The chooser is started from the application context, not an activity, so the
                // new-task flag is needed.
                intentCreateChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(intentCreateChooser);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
