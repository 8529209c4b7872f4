package app.ui;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.imgedit.model.FuncBean;

import flc.ast.R;
import flc.ast.bean.ColorBean;
import flc.ast.bean.MusicBean;
import flc.ast.bean.StickerBean;
import flc.ast.bean.VideoFilterBean;
import flc.ast.bean.VideoFuncBean;

import stark.common.basic.view.RoundImageView;

/**
 * One provider class serves every item kind, chosen by type; convert and getLayoutId must agree on
 * which views each type's layout has.
 */
public final class ImageItemProvider extends BaseItemProvider {
    public final int type;

    public ImageItemProvider(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        // Each case casts o to that type's item class, so an item of the wrong class throws
        // ClassCastException.
        switch (type) {
            case 2:
                ColorBean colorBean = (ColorBean) o;
                // parseColor throws IllegalArgumentException when the color string cannot be
                // parsed.
                baseViewHolder.setBackgroundColor(R.id.view_bg, Color.parseColor(colorBean.getColor()));
                // The selection mark is hidden whenever the item is not selected.
                baseViewHolder.setGone(R.id.iv_bg_is_select, !colorBean.isSelected());
                break;
            case 4:
                FuncBean imgFunc = (FuncBean) o;
                baseViewHolder.setImageResource(R.id.iv_icon, imgFunc.getIcon());
                baseViewHolder.setText(R.id.tv_func_name, imgFunc.getName());
                break;
            case 5:
                MusicBean musicBean = (MusicBean) o;
                baseViewHolder.setImageResource(R.id.iv_cover, musicBean.getMusicImage());
                baseViewHolder.setText(R.id.tv_music_name, musicBean.getMusicName());
                baseViewHolder.setGone(R.id.iv_is_select, !musicBean.isSelected());
                break;
            case 6:
                StickerBean stickerBean = (StickerBean) o;
                ImageView ivSticker = (ImageView) baseViewHolder.getView(R.id.iv_sticker);
                Glide.with(getContext()).load(stickerBean.getStickerIcon()).into(ivSticker);
                break;
            case 8:
                VideoFilterBean videoFilterBean = (VideoFilterBean) o;
                RoundImageView ivCover = (RoundImageView) baseViewHolder.getView(R.id.iv_filter_cover);
                Glide.with(getContext()).load(videoFilterBean.getFilterIcon()).into(ivCover);
                baseViewHolder.setText(R.id.tv_filter_name, videoFilterBean.getFilterName());
                baseViewHolder.setGone(R.id.iv_select, !videoFilterBean.isSelected());
                break;
            case 9:
                VideoFuncBean videoFuncBean = (VideoFuncBean) o;
                baseViewHolder.setImageResource(R.id.iv_icon, videoFuncBean.getIcon());
                baseViewHolder.setText(R.id.tv_func_name, videoFuncBean.getName());
                break;
        }
    }

    @Override
    public int getItemViewType() {
        // Every type reports view type 1.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 4:
                return R.layout.item_img_func;
            case 2:
                return R.layout.item_filter_color;
            case 5:
                return R.layout.item_video_music;
            case 6:
                return R.layout.item_video_sticker;
            case 8:
                return R.layout.item_video_filter;
            // The kinds kept here are 2 and 4 to 9 but 7; 9 is also the default.
            default:
                return R.layout.item_video_func;
        }
    }
}
