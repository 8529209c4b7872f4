/*
 * Runs a search in two steps through RxUtil. The background step loads the non-system installed
 * package names into the searcher, and the callback step then runs realSearch for the query and
 * target.
 */
package com.valtaza.apkextract.lib.model;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the installed package names into the searcher off the main thread, then runs the search.
 */
public final class AeSearchTask implements RxUtil.Callback<List<String>> {
    private final AeAppSearcher searcher;
    private final String query;
    private final AeSearchTarget target;

    public AeSearchTask(AeAppSearcher searcher, String query, AeSearchTarget target) {
        this.searcher = searcher;
        this.query = query;
        this.target = target;
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        // The list is stored on the searcher before it is emitted, because realSearch reads it
        // from the searcher rather than from the emitted value.
        searcher.packageNames = AeUtil.getNoSystemInstalledPackageNames();
        emitter.onNext(searcher.packageNames);
    }

    @Override
    public void accept(List<String> packageNames) {
        // The emitted list goes unused here because the searcher already holds it.
        searcher.realSearch(query, target);
    }
}
