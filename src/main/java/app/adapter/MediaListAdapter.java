package app.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class MediaListAdapter extends StkProviderMultiAdapter {
    public int selectMode;

    public MediaListAdapter() {
        // Registers the type 1 provider, which expects MediaInfo items.
        addItemProvider(new FileItemProvider(this, 1));
    }
}
