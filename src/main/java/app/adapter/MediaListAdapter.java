/*
 * Holds MediaInfo rows drawn by a type 1 FileItemProvider; selectMode 0 hides each row's selection
 * marker, and any other value shows it.
 */
package app.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;

public final class MediaListAdapter extends StkProviderMultiAdapter<MediaInfo> {
    public int selectMode;

    public MediaListAdapter() {
        addItemProvider(new FileItemProvider(this, 1));
    }
}
