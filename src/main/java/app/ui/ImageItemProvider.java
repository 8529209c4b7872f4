package app.ui;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import android.text.format.Formatter;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;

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

            case 7:
                MediaInfo mediaInfo = (MediaInfo) o;
                ImageView ivType = (ImageView) baseViewHolder.getView(R.id.iv_type);
                // The first matching test wins, and this check runs before the MIME checks, so it
                // takes priority over them.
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
                // getDateModified is in seconds; multiplying by 1000L gives milliseconds and
                // avoids int overflow, so 86,400 becomes 86,400,000.
                baseViewHolder.setText(R.id.tv_time, TimeUtils.millis2String(mediaInfo.getDateModified() * 1000L, "yyyy/MM/dd"));
                // The size is in bytes and is shown with locale-formatted units.
                baseViewHolder.setText(R.id.tv_memory, Formatter.formatFileSize(getContext(), mediaInfo.getSize()));

                break;
        }
    }

    @Override
    public int getItemViewType() {
        // Every type reports view type 1.
        switch (type) {
            case 7:
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 7:
                return R.layout.item_store_manager;
            default:
                return 0;
        }
    }
}
