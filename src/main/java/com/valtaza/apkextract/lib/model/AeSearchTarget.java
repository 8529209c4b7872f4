package com.valtaza.apkextract.lib.model;

/**
 * Where AeAppSearcher delivers the package names that match a search.
 */
public interface AeSearchTarget {
}
