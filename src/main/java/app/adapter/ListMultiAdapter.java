package app.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Provider-based multi-type adapter taking a single layout resource.
 */
public final class ListMultiAdapter extends StkProviderMultiAdapter {
    public ListMultiAdapter(int layoutResId) {
        super(layoutResId);
    }
}
