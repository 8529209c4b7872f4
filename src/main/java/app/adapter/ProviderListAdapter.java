/*
 * A provider multi-adapter that only forwards its int argument to the StkProviderMultiAdapter
 * constructor.
 */
package app.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class ProviderListAdapter extends StkProviderMultiAdapter {
    public ProviderListAdapter(int i) {
        super(i);
    }
}
