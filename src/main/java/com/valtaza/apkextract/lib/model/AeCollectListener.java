package com.valtaza.apkextract.lib.model;

/**
 * Told by AeCollectManager when a package is collected or uncollected.
 */
public interface AeCollectListener {
    /**
     * onAdd follows a collect and onDel an uncollect, each with the package name.
     */
    void onAdd(String pkgName);

    void onDel(String pkgName);
}
