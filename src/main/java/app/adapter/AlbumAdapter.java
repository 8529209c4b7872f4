package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;

/**
 * The album grid: each picture or video as a thumbnail, marked when picked; videos carry a video label.
 */
public final class AlbumAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    /** Whether the album holds videos rather than pictures. */
    public boolean videoType;

    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectMediaEntity item) {
        // Glide loads into the reused view, so a recycled row shows the new item's thumbnail.
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.albumImage));
        // setVisible hides the mark without removing its space, so the thumbnail does not shift.
        holder.setVisible(R.id.albumCheck, item.isChecked());
        // The label follows the adapter's videoType, not the item, so every row shows or hides it
        // alike.
        holder.setGone(R.id.tvVideo, !videoType);
    }
}
