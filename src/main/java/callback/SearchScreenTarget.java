package callback;

import com.valtaza.apkextract.lib.model.AeSearchTarget;

/**
 * A search target that hands the results to the screen it holds; kind 10 is AeSearchActivity, whose
 * app list shows them.
 */
public final class SearchScreenTarget implements AeSearchTarget {
    public final Object activity;
    /**
     * A kind of 10 marks an AeSearchActivity; activity is held as a plain Object.
     */
    public final int kind;

    public SearchScreenTarget(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
