/*
 * A thin subclass that passes its type unchanged to StkProviderMultiAdapter.
 */
package app.ui;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class MultiItemAdapter extends StkProviderMultiAdapter {
    public MultiItemAdapter(int type) {
        super(type);
    }
}
