/*
 * One provider class binds list rows for many screens. The type chosen at construction selects
 * both the layout and the way convert casts and fills the item, so each adapter's data must match
 * its provider's type. It covers installed apps looked up by a string, exported apk records,
 * colour swatches, contacts, image and video function tiles, music tracks, stickers, stored files
 * and video filters.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.imgedit.model.FuncBean;

import flc.ast.R;
import flc.ast.bean.ChildBean;
import flc.ast.bean.ColorBean;
import flc.ast.bean.MusicBean;
import flc.ast.bean.StickerBean;
import flc.ast.bean.VideoFilterBean;
import flc.ast.bean.VideoFuncBean;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;

public final class ImageItemProvider extends BaseItemProvider {
    /**
     * Types run from 0 to 9. Any other value still gets the item_video_func layout, but convert
     * leaves the row unfilled for it.
     */
    public final int type;

    public ImageItemProvider(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (type) {

            case 0:
                // For type 0, the item string is the key for every AppUtils lookup and is also
                // shown as the package text.
                String path = (String) o;
                baseViewHolder.setImageDrawable(R.id.iv_apk_icon, AppUtils.getAppIcon(path));
                baseViewHolder.setText(R.id.tv_name, AppUtils.getAppName(path));
                baseViewHolder.setText(R.id.tv_apk_version, "(" + AppUtils.getAppVersionName(path) + ")");
                baseViewHolder.setText(R.id.tv_apk_package, path);
                break;
            case 1:
                AeExportInfo info = (AeExportInfo) o;
                // The icon is looked up by package name, while the name, version, size and time
                // come from the stored export record.
                baseViewHolder.setImageDrawable(R.id.iv_apk_icon, AppUtils.getAppIcon(info.packageName));
                baseViewHolder.setText(R.id.tv_name, info.appName);
                baseViewHolder.setText(R.id.tv_apk_version, "(" + info.versionName + ")");
                // The size is shown in the largest unit that fits, with two decimal places.
                baseViewHolder.setText(R.id.tv_apk_size, ConvertUtils.byte2FitMemorySize(info.fileSize, 2));
                baseViewHolder.setText(R.id.tv_apk_time, TimeUtil.timeByPattern(info.exportTime, "yyyy-MM-dd HH:mm"));
                break;
            case 2:
                ColorBean colorBean = (ColorBean) o;
                // Color.parseColor throws IllegalArgumentException on a malformed string, so
                // ColorBean colours must be in a form it accepts, such as #RRGGBB.
                baseViewHolder.setBackgroundColor(R.id.view_bg, Color.parseColor(colorBean.getColor()));
                // The negated flag hides the check mark on every swatch except the selected one.
                baseViewHolder.setGone(R.id.iv_bg_is_select, !colorBean.isSelected());
                break;
            case 3:
                ChildBean childBean = (ChildBean) o;
                // This guard keeps substring(0, 1) from throwing on a null or empty name; in that
                // case the head text is not set.
                if (!TextUtils.isEmpty(childBean.getName())) {
                    baseViewHolder.setText(R.id.tv_name_head, childBean.getName().substring(0, 1));
                }
                baseViewHolder.setText(R.id.tv_name, childBean.getName());
                baseViewHolder.setText(R.id.tv_contract, childBean.getTell());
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
                // Glide loads the sticker icon into the view asynchronously, tied to the
                // provider's context.
                Glide.with(getContext()).load(stickerBean.getStickerIcon()).into(ivSticker);
                break;
            case 7:
                MediaInfo mediaInfo = (MediaInfo) o;
                ImageView ivType = (ImageView) baseViewHolder.getView(R.id.iv_type);
                // The first matching test picks the icon. Directories come first, then image,
                // video and audio by MIME type, then office, archive, pdf and text files by
                // extension. The extension tests are case-sensitive, so an upper-case .PDF suffix
                // does not match the .pdf test.
                if (FileUtils.isDir(FileUtils.getFileByPath(mediaInfo.getPath()))) {
                    ivType.setImageResource(R.drawable.lzyykhzl);
                } else if (MimeUtils.isImgMimeType(mediaInfo.getPath())) {
                    ivType.setImageResource(R.drawable.lzyykgnzx);
                } else if (MimeUtils.isVideoMimeType(mediaInfo.getPath())) {
                    ivType.setImageResource(R.drawable.lzyywktj);
                } else if (MimeUtils.isAudioMimeType(mediaInfo.getPath())) {
                    ivType.setImageResource(R.drawable.lzyyyhzx);
                } else if (mediaInfo.getPath().endsWith(".doc") || mediaInfo.getPath().endsWith(".docx")) {
                    ivType.setImageResource(R.drawable.lzyyyjdh);
                } else if (mediaInfo.getPath().endsWith(".xls") || mediaInfo.getPath().endsWith(".xlsx")) {
                    ivType.setImageResource(R.drawable.lzyyylyb);
                } else if (mediaInfo.getPath().endsWith(".ppt") || mediaInfo.getPath().endsWith(".pptx")) {
                    ivType.setImageResource(R.drawable.ic_file_ppt);
                } else if (mediaInfo.getPath().endsWith(".zip")) {
                    ivType.setImageResource(R.drawable.lzyyyktj);
                } else if (mediaInfo.getPath().endsWith(".pdf")) {
                    ivType.setImageResource(R.drawable.lzyywjhz);
                } else if (mediaInfo.getPath().endsWith(".txt")) {
                    ivType.setImageResource(R.drawable.lzyygnzx);
                } else {
                    ivType.setImageResource(R.drawable.ic_file_other);
                }
                baseViewHolder.setText(R.id.tv_file_name, mediaInfo.getName());
                // Multiplying by 1000 treats getDateModified as seconds and turns it into the
                // milliseconds TimeUtils formats as yyyy/MM/dd.
                baseViewHolder.setText(R.id.tv_time, TimeUtils.millis2String(mediaInfo.getDateModified() * 1000L, "yyyy/MM/dd"));
                // Formatter.formatFileSize renders the byte count with units suited to the
                // context's locale.
                baseViewHolder.setText(R.id.tv_memory, Formatter.formatFileSize(getContext(), mediaInfo.getSize()));

                break;
            case 8:
                VideoFilterBean videoFilterBean = (VideoFilterBean) o;
                RoundImageView ivCover = (RoundImageView) baseViewHolder.getView(R.id.iv_filter_cover);
                Glide.with(getContext()).load(videoFilterBean.getFilterIcon()).into(ivCover);
                baseViewHolder.setText(R.id.tv_filter_name, videoFilterBean.getFilterName());
                // The check mark is shown only on the selected filter, the same way as on colour
                // swatches.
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
        // Every type, unknown ones included, reports view type 1.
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
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_my_app;
            case 1:
                return R.layout.item_apk;
            case 4:
                return R.layout.item_img_func;
            case 2:
                return R.layout.item_filter_color;
            case 3:
                return R.layout.item_address_book_emergency_contact;
            case 5:
                return R.layout.item_video_music;
            case 7:
                return R.layout.item_store_manager;
            case 6:
                return R.layout.item_video_sticker;
            case 8:
                return R.layout.item_video_filter;
            // The kinds kept here are 0 to 9; 9 is also the default.
            case 9:
            default:
                return R.layout.item_video_func;
        }
    }
}
