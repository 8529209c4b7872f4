/*
 * Exposes selectMode and gridShown, which type 2 of FileItemProvider reads when binding MediaInfo
 * rows.
 */
package app.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;

public final class GridMediaAdapter extends StkProviderMultiAdapter<MediaInfo> {
    public int selectMode;
    public boolean gridShown;
}
