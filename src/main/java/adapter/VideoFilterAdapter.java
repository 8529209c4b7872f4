package adapter;

import flc.ast.bean.VideoFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The video filters, shown by the item providers added to it.
 */
public final class VideoFilterAdapter extends StkProviderMultiAdapter<VideoFilterBean> {

    /**
     * spanCount goes to the base adapter as is; this class adds nothing else.
     */
    public VideoFilterAdapter(int spanCount) {
        super(spanCount);
    }
}
