package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;

/**
 * A grid of pictures or videos to pick: each cell shows the media's thumbnail and its check mark;
 * videos carry a video label.
 */
public class AlbumAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    public boolean isVideo;

    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getUri()).into((ImageView) holder.getView(R.id.ivAlbum));
        holder.getView(R.id.ivCheck).setSelected(item.isChecked());
        holder.setGone(R.id.tvVideo, !isVideo);
    }
}
