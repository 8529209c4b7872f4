/*
 * Copies an installed app's APK into the StkApkExport folder under public Downloads and keeps a
 * record of each export. The records are stored as JSON in the "aeExport" preferences. They are
 * loaded once when the singleton is built, and records whose file has disappeared are dropped at
 * that point. export writes the file, replaces any equal record, saves the list, and then posts a
 * PreviewRunnable to the UI thread carrying this exporter and the new record. delExport deletes
 * the file and, for a record it holds, saves the list and notifies listeners. Records are saved as
 * a whole list on every change.
 */
package com.valtaza.apkextract.lib.model;

import tasks.PreviewRunnable;

import android.net.Uri;
import android.os.Environment;

import androidx.annotation.Keep;

import app.ui.dispatch.PathUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.AppUtils.AppInfo;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
public class AeExporter {
    private static final String ROOT_DIR = "StkApkExport";
    private static AeExporter sInstance;
    private List<AeExportInfo> exportInfos;
    private List<AeExportListener> listeners;
    private SPUtils spUtils;

    private AeExporter() {
        this.spUtils = SPUtils.getInstance("aeExport");
        this.listeners = new ArrayList();
        List list = (List) GsonUtils.fromJson(this.spUtils.getString("key_export_info"), new TypeToken<List<AeExportInfo>>() {
        }.getType());
        this.exportInfos = list;
        if (list == null) {
            this.exportInfos = new ArrayList();
        }
        // drop records whose exported file no longer exists
        for (int i3 = 0; i3 < this.exportInfos.size(); i3++) {
            if (!FileUtils.isFileExists(this.exportInfos.get(i3).exportFilePath)) {
                this.exportInfos.remove(i3);
                i3--;
            }
        }
    }

    /**
     * A static entry point that hands a finished export to the listeners through the instance.
     */
    public static void notifyAddExport(AeExporter aeExporter, AeExportInfo aeExportInfo) {
        aeExporter.notifyAddFromExport(aeExportInfo);
    }

    private static String generateExportFileName(String str, String str2) {
        // Name and version are joined with "_". For example, "My/App" at version "1.0" gives
        // "My_App_1.0.apk".
        return safeNamePart(str) + "_" + safeNamePart(str2) + ".apk";
    }

    private static String safeNamePart(String str) {
        // String.valueOf turns a null part into "null". Replacing both slash characters keeps each
        // part inside a single file name.
        return String.valueOf(str).replace('/', '_').replace('\\', '_');
    }

    private static String generateExportFilePath(String str, String str2) {
        String exportRootDir = getExportRootDir();
        // Without a Downloads directory there is no path, and export then returns false.
        if (exportRootDir == null) {
            return null;
        }
        return PathUtils.builder(exportRootDir).append(File.separator).append(generateExportFileName(str, str2)).toString();
    }

    public static String getExportFileName(String str) {
        AppInfo appInfo = AppUtils.getAppInfo(str);
        if (appInfo == null) {
            return null;
        }
        return generateExportFileName(appInfo.getName(), appInfo.getVersionName());
    }

    public static String getExportRootDir() {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (externalStoragePublicDirectory == null) {
            return null;
        }
        // Produces the Downloads absolute path, then the platform separator, then StkApkExport.
        return PathUtils.appendAll(new StringBuilder().append(externalStoragePublicDirectory.getAbsolutePath()), File.separator, ROOT_DIR);
    }

    public static synchronized AeExporter getInstance() {
        if (sInstance == null) {
            sInstance = new AeExporter();
        }
        return sInstance;
    }

    private void notifyAddFromExport(AeExportInfo aeExportInfo) {
        notifyAdd(aeExportInfo);
    }

    private void notifyAdd(AeExportInfo aeExportInfo) {
        Iterator<AeExportListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onAddExportInfo(aeExportInfo);
        }
    }

    private void notifyDel(AeExportInfo aeExportInfo) {
        Iterator<AeExportListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onDelExportInfo(aeExportInfo);
        }
    }

    private void saveExportInfos() {
        this.spUtils.put("key_export_info", GsonUtils.toJson(this.exportInfos));
    }

    public void addListener(AeExportListener aeExportListener) {
        if (aeExportListener == null || this.listeners.contains(aeExportListener)) {
            return;
        }
        this.listeners.add(aeExportListener);
    }

    /**
     * The file is deleted even for a record not in the list. Only a held record triggers a save
     * and the onDel calls.
     */
    public void delExport(AeExportInfo aeExportInfo) {
        if (aeExportInfo != null) {
            FileUtils.delete(aeExportInfo.exportFilePath);
            if (this.exportInfos.contains(aeExportInfo)) {
                this.exportInfos.remove(aeExportInfo);
                saveExportInfos();
                notifyDel(aeExportInfo);
            }
        }
    }

    public void delListener(AeExportListener aeExportListener) {
        if (aeExportListener == null || !this.listeners.contains(aeExportListener)) {
            return;
        }
        this.listeners.remove(aeExportListener);
    }

    /**
     * Returns false when external storage is missing, the package is unknown, no path can be
     * built, the file cannot be created, or the copy fails. Any exception is printed and also
     * gives false.
     */
    public boolean export(String str) {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (externalStorageDirectory != null && externalStorageDirectory.exists()) {
            AppInfo appInfo = AppUtils.getAppInfo(str);
            if (appInfo == null) {
                return false;
            }
            String strGenerateExportFilePath = generateExportFilePath(appInfo.getName(), appInfo.getVersionName());
            if (strGenerateExportFilePath != null) {
                try {
                    // Creates the target file, or reuses an existing one, so a repeat export of
                    // the same name and version overwrites the earlier copy.
                    if (FileUtils.createOrExistsFile(FileUtils.getFileByPath(strGenerateExportFilePath))) {
                        File file = new File(appInfo.getPackagePath());
                        Uri uriFile2Uri = AeUtil.file2Uri(file);
                        // The APK is read through the content resolver, using the FileProvider URI
                        // for the source file.
                        if (FileIOUtils.writeFileFromIS(strGenerateExportFilePath, Utils.getApp().getContentResolver().openInputStream(uriFile2Uri))) {
                            AeExportInfo aeExportInfo = new AeExportInfo();
                            aeExportInfo.packageName = str;
                            aeExportInfo.appName = appInfo.getName();
                            aeExportInfo.versionName = appInfo.getVersionName();
                            aeExportInfo.exportFilePath = strGenerateExportFilePath;
                            aeExportInfo.exportTime = System.currentTimeMillis();
                            // The recorded size is that of the source APK, not of the written
                            // copy.
                            aeExportInfo.fileSize = file.length();
                            // An equal record, as AeExportInfo.equals decides, is removed so the
                            // new one takes its place at the end of the list.
                            if (this.exportInfos.contains(aeExportInfo)) {
                                this.exportInfos.remove(aeExportInfo);
                            }
                            this.exportInfos.add(aeExportInfo);
                            saveExportInfos();
                            ThreadUtils.runOnUiThread(new PreviewRunnable(13, this, aeExportInfo));
                            return true;
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        return false;
    }

    public List<AeExportInfo> getExportInfos() {
        return this.exportInfos;
    }

    /**
     * Matches on package, app name and version together, using only the in-memory records.
     */
    public boolean isExportExist(String str) {
        AppInfo appInfo = AppUtils.getAppInfo(str);
        if (appInfo == null) {
            return false;
        }
        for (AeExportInfo aeExportInfo : this.exportInfos) {
            if (aeExportInfo.packageName.equals(str) && aeExportInfo.appName.equals(appInfo.getName()) && aeExportInfo.versionName.equals(appInfo.getVersionName())) {
                return true;
            }
        }
        return false;
    }
}
