package adapter;

import flc.ast.bean.MusicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The bundled music tracks, shown by the item providers added to it.
 */
public final class MusicAdapter extends StkProviderMultiAdapter<MusicBean> {

    /**
     * spanCount goes to the base adapter as is; this class adds nothing else.
     */
    public MusicAdapter(int spanCount) {
        super(spanCount);
    }
}
