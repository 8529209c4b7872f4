/*
 * Keeps the set of collected package names, stored as a JSON string array under one key in the
 * "aeCollect" preferences, and tells registered listeners when a name is added or removed. The
 * list is read once when the singleton is first created. After that, each successful add or delete
 * rewrites the whole array and then notifies the listeners, in that order. Empty names and
 * duplicates are ignored, and listeners are kept without repeats.
 */
package com.valtaza.apkextract.lib.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
public class AeCollectManager {
    private static AeCollectManager sInstance;
    private List<AeCollectListener> listeners;
    private List<String> collectPackageNames;
    private SPUtils spUtils = SPUtils.getInstance("aeCollect");

    private AeCollectManager() {
        this.listeners = new ArrayList();
        // When nothing has been stored yet, or the stored text parses to null, the list starts
        // empty instead of null, so later contains calls are safe.
        List list = (List) GsonUtils.fromJson(this.spUtils.getString("key_collect_packages"), new TypeToken<List<String>>() {
        }.getType());
        this.collectPackageNames = list;
        if (list == null) {
            this.collectPackageNames = new ArrayList();
        }
    }

    public static synchronized AeCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new AeCollectManager();
        }
        return sInstance;
    }

    private void notifyAdd(String str) {
        Iterator<AeCollectListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onAdd(str);
        }
    }

    private void notifyDel(String str) {
        Iterator<AeCollectListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onDel(str);
        }
    }

    private void saveCollectPackageNames() {
        this.spUtils.put("key_collect_packages", GsonUtils.toJson(this.collectPackageNames));
    }

    public void addListener(AeCollectListener aeCollectListener) {
        // A null or already-registered listener is ignored, so a listener never receives the same
        // event twice.
        if (aeCollectListener == null || this.listeners.contains(aeCollectListener)) {
            return;
        }
        this.listeners.add(aeCollectListener);
    }

    public void addPackageName(String str) {
        // Empty or already-collected names are ignored, so the stored list never holds duplicates.
        if (TextUtils.isEmpty(str) || this.collectPackageNames.contains(str)) {
            return;
        }
        this.collectPackageNames.add(str);
        // Saved before listeners run, so a listener that reads preferences sees the new state.
        saveCollectPackageNames();
        notifyAdd(str);
    }

    public void delListener(AeCollectListener aeCollectListener) {
        if (aeCollectListener == null || !this.listeners.contains(aeCollectListener)) {
            return;
        }
        this.listeners.remove(aeCollectListener);
    }

    public void delPackageName(String str) {
        // Unknown names return early, which means no save and no onDel call.
        if (TextUtils.isEmpty(str) || !this.collectPackageNames.contains(str)) {
            return;
        }
        this.collectPackageNames.remove(str);
        saveCollectPackageNames();
        notifyDel(str);
    }

    public List<String> getCollectPackageNames() {
        // Returns the live list. Changes made through it are neither saved nor reported to
        // listeners.
        return this.collectPackageNames;
    }

    public boolean isPackageCollected(String str) {
        return this.collectPackageNames.contains(str);
    }
}
