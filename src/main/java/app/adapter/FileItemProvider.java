/*
 * Renders file and media rows for provider-based multi-type adapters, with the constructor's int
 * choosing both the layout and how convert reads the item. For each type, convert picks an icon
 * from the item path (directory check, then image, video and audio MIME checks, then extension
 * suffixes, then a fallback), fills name, date and size text, and shows or hides the selection
 * marker. The marker follows the owning adapter's public selectMode, and type 2 also follows its
 * gridShown flag; these are read from the adapter on each bind rather than copied here.
 */
package app.adapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.FileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;

/**
 * Item provider shared by several adapters; {@code type} selects the adapter and item kind
 * (0: file list, 1: media list, 2: list/grid media).
 */
public final class FileItemProvider extends BaseItemProvider {
    public final int type;
    /**
     * convert casts this to FileListAdapter for type 0, MediaListAdapter for 1 and
     * GridMediaAdapter for 2, so the adapter passed in must match the type or binding throws
     * ClassCastException.
     */
    public final StkProviderMultiAdapter adapter;

    /**
     * FileListAdapter and MediaListAdapter pass themselves here with types 0 and 1, so the
     * provider can read their selection state later.
     */
    public FileItemProvider(StkProviderMultiAdapter adapter, int i) {
        this.type = i;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        // Every branch returns 1, so each provider reports the same view type whatever its type
        // value.
        switch (this.type) {
            case 0:
                return 1;
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * A type outside 0 to 2 matches no case, so nothing is bound and the row keeps its layout
     * defaults.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Each case casts obj blindly: type 0 expects FileBean, 1 and 2 expect MediaInfo.
        switch (this.type) {
            case 0:
                FileBean fileBean = (FileBean) obj;
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivIcon);
                // The directory check comes first, so a folder whose name ends in, say, .zip still
                // gets the folder icon.
                if (FileUtils.isDir(FileUtils.getFileByPath(fileBean.getFilePath()))) {
                    imageView.setImageResource(R.drawable.ic_file_folder);
                } else if (MimeUtils.isImgMimeType(fileBean.getFilePath())) {
                    imageView.setImageResource(R.drawable.ic_file_image);
                } else if (MimeUtils.isVideoMimeType(fileBean.getFilePath())) {
                    imageView.setImageResource(R.drawable.ic_file_video);
                } else if (MimeUtils.isAudioMimeType(fileBean.getFilePath())) {
                    imageView.setImageResource(R.drawable.ic_file_audio);
                } else if (fileBean.getFilePath().endsWith(".doc") || fileBean.getFilePath().endsWith(".docx")) {
                    imageView.setImageResource(R.drawable.ic_file_word);
                } else if (fileBean.getFilePath().endsWith(".xls") || fileBean.getFilePath().endsWith(".xlsx")) {
                    imageView.setImageResource(R.drawable.ic_file_excel);
                } else if (fileBean.getFilePath().endsWith(".ppt") || fileBean.getFilePath().endsWith(".pptx")) {
                    imageView.setImageResource(R.drawable.ic_file_ppt);
                } else if (fileBean.getFilePath().endsWith(".zip") || fileBean.getFilePath().endsWith(".rar")) {
                    imageView.setImageResource(R.drawable.ic_file_zip);
                } else if (fileBean.getFilePath().endsWith(".pdf")) {
                    imageView.setImageResource(R.drawable.ic_file_pdf);
                } else if (fileBean.getFilePath().endsWith(".txt")) {
                    imageView.setImageResource(R.drawable.ic_file_txt);
                } else {
                    imageView.setImageResource(R.drawable.ic_file_other);
                }
                baseViewHolder.setText(R.id.tvFileName, FileUtils.getFileName(fileBean.getFilePath()));
                // Date and size go in exactly as the bean holds them; unlike the media cases,
                // nothing is formatted here.
                baseViewHolder.setText(R.id.tvTime, fileBean.getCreateDate());
                baseViewHolder.setText(R.id.tvSize, fileBean.getFileSize());
                // selectMode 0 means selection is off: the marker turns INVISIBLE, keeping its
                // layout space, and the early return skips the selected-state update.
                if (((FileListAdapter) this.adapter).selectMode == 0) {
                    ((ImageView) baseViewHolder.getView(R.id.ivChoose)).setVisibility(View.INVISIBLE);
                    return;
                }
                // Any nonzero selectMode shows the marker; setGone with false makes it visible
                // again after a recycled row had hidden it, and its selected state mirrors the
                // bean flag.
                baseViewHolder.setGone(R.id.ivChoose, false);
                baseViewHolder.getView(R.id.ivChoose).setSelected(fileBean.isSelected());
                return;
            case 1:
                // Uses the same icon rules as type 0, but name, date and size come from MediaInfo
                // and are formatted here.
                MediaInfo mediaInfo = (MediaInfo) obj;
                ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.ivIcon);
                if (FileUtils.isDir(FileUtils.getFileByPath(mediaInfo.getPath()))) {
                    imageView2.setImageResource(R.drawable.ic_file_folder);
                } else if (MimeUtils.isImgMimeType(mediaInfo.getPath())) {
                    imageView2.setImageResource(R.drawable.ic_file_image);
                } else if (MimeUtils.isVideoMimeType(mediaInfo.getPath())) {
                    imageView2.setImageResource(R.drawable.ic_file_video);
                } else if (MimeUtils.isAudioMimeType(mediaInfo.getPath())) {
                    imageView2.setImageResource(R.drawable.ic_file_audio);
                } else if (mediaInfo.getPath().endsWith(".doc") || mediaInfo.getPath().endsWith(".docx")) {
                    imageView2.setImageResource(R.drawable.ic_file_word);
                } else if (mediaInfo.getPath().endsWith(".xls") || mediaInfo.getPath().endsWith(".xlsx")) {
                    imageView2.setImageResource(R.drawable.ic_file_excel);
                } else if (mediaInfo.getPath().endsWith(".ppt") || mediaInfo.getPath().endsWith(".pptx")) {
                    imageView2.setImageResource(R.drawable.ic_file_ppt);
                } else if (mediaInfo.getPath().endsWith(".zip") || mediaInfo.getPath().endsWith(".rar")) {
                    imageView2.setImageResource(R.drawable.ic_file_zip);
                } else if (mediaInfo.getPath().endsWith(".pdf")) {
                    imageView2.setImageResource(R.drawable.ic_file_pdf);
                } else if (mediaInfo.getPath().endsWith(".txt")) {
                    imageView2.setImageResource(R.drawable.ic_file_txt);
                } else {
                    imageView2.setImageResource(R.drawable.ic_file_other);
                }
                baseViewHolder.setText(R.id.tvFileName, mediaInfo.getName());
                // The value is treated as seconds and multiplied by 1000 because millis2String
                // takes milliseconds, e.g. 60 becomes 60000; the long literal keeps the product in
                // long arithmetic.
                baseViewHolder.setText(R.id.tvTime, TimeUtils.millis2String(mediaInfo.getDateModified() * 1000L, "yyyy/MM/dd"));
                // Formatter.formatFileSize turns the byte count into a locale-aware string such as
                // 1.5 MB.
                baseViewHolder.setText(R.id.tvSize, Formatter.formatFileSize(getContext(), mediaInfo.getSize()));
                if (((MediaListAdapter) this.adapter).selectMode == 0) {
                    ((ImageView) baseViewHolder.getView(R.id.ivChoose)).setVisibility(View.INVISIBLE);
                    return;
                }
                baseViewHolder.setGone(R.id.ivChoose, false);
                baseViewHolder.getView(R.id.ivChoose).setSelected(mediaInfo.isSelected());
                return;
            case 2:
                // Type 2 rows hold both a list variant and a grid variant; gridShown on the owning
                // adapter picks which container is visible, and icon, name and date are written to
                // both, so switching modes needs only a rebind.
                MediaInfo mediaInfo2 = (MediaInfo) obj;
                LinearLayout linearLayout = (LinearLayout) baseViewHolder.findView(R.id.ll_list_content);
                LinearLayout linearLayout2 = (LinearLayout) baseViewHolder.findView(R.id.ll_grid_content);
                if (((GridMediaAdapter) this.adapter).gridShown) {
                    linearLayout2.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                } else {
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
                ImageView imageView3 = (ImageView) baseViewHolder.getView(R.id.ivIcon);
                ImageView imageView4 = (ImageView) baseViewHolder.getView(R.id.ivIcon2);
                // Folders get ic_grid_folder here instead of ic_file_folder; the other branches
                // repeat the type 0 mapping for both icons.
                if (FileUtils.isDir(FileUtils.getFileByPath(mediaInfo2.getPath()))) {
                    imageView3.setImageResource(R.drawable.ic_grid_folder);
                    imageView4.setImageResource(R.drawable.ic_grid_folder);
                } else if (MimeUtils.isImgMimeType(mediaInfo2.getPath())) {
                    imageView3.setImageResource(R.drawable.ic_file_image);
                    imageView4.setImageResource(R.drawable.ic_file_image);
                } else if (MimeUtils.isVideoMimeType(mediaInfo2.getPath())) {
                    imageView3.setImageResource(R.drawable.ic_file_video);
                    imageView4.setImageResource(R.drawable.ic_file_video);
                } else if (MimeUtils.isAudioMimeType(mediaInfo2.getPath())) {
                    imageView3.setImageResource(R.drawable.ic_file_audio);
                    imageView4.setImageResource(R.drawable.ic_file_audio);
                } else if (mediaInfo2.getPath().endsWith(".doc") || mediaInfo2.getPath().endsWith(".docx")) {
                    imageView3.setImageResource(R.drawable.ic_file_word);
                    imageView4.setImageResource(R.drawable.ic_file_word);
                } else if (mediaInfo2.getPath().endsWith(".xls") || mediaInfo2.getPath().endsWith(".xlsx")) {
                    imageView3.setImageResource(R.drawable.ic_file_excel);
                    imageView4.setImageResource(R.drawable.ic_file_excel);
                } else if (mediaInfo2.getPath().endsWith(".ppt") || mediaInfo2.getPath().endsWith(".pptx")) {
                    imageView3.setImageResource(R.drawable.ic_file_ppt);
                    imageView4.setImageResource(R.drawable.ic_file_ppt);
                } else if (mediaInfo2.getPath().endsWith(".zip") || mediaInfo2.getPath().endsWith(".rar")) {
                    imageView3.setImageResource(R.drawable.ic_file_zip);
                    imageView4.setImageResource(R.drawable.ic_file_zip);
                } else if (mediaInfo2.getPath().endsWith(".pdf")) {
                    imageView3.setImageResource(R.drawable.ic_file_pdf);
                    imageView4.setImageResource(R.drawable.ic_file_pdf);
                } else if (mediaInfo2.getPath().endsWith(".txt")) {
                    imageView3.setImageResource(R.drawable.ic_file_txt);
                    imageView4.setImageResource(R.drawable.ic_file_txt);
                } else {
                    imageView3.setImageResource(R.drawable.ic_file_other);
                    imageView4.setImageResource(R.drawable.ic_file_other);
                }
                baseViewHolder.setText(R.id.tvFileName, mediaInfo2.getName());
                baseViewHolder.setText(R.id.tvFileName2, mediaInfo2.getName());
                // Formatted once and reused for both date views.
                String date = TimeUtils.millis2String(mediaInfo2.getDateModified() * 1000L, "yyyy/MM/dd");
                baseViewHolder.setText(R.id.tvTime, date);
                baseViewHolder.setText(R.id.tvTime2, date);
                baseViewHolder.setText(R.id.tvSize, Formatter.formatFileSize(getContext(), mediaInfo2.getSize()));
                // With selection off, both markers turn INVISIBLE and ivLongPressChoose is shown.
                if (((GridMediaAdapter) this.adapter).selectMode == 0) {
                    ImageView imageView5 = (ImageView) baseViewHolder.getView(R.id.ivChoose);
                    ImageView imageView6 = (ImageView) baseViewHolder.getView(R.id.ivChoose2);
                    ((ImageView) baseViewHolder.getView(R.id.ivLongPressChoose)).setVisibility(View.VISIBLE);
                    imageView5.setVisibility(View.INVISIBLE);
                    imageView6.setVisibility(View.INVISIBLE);
                } else {
                    // In selection mode both markers become visible and mirror the item's selected
                    // flag, while ivLongPressChoose is removed with GONE.
                    baseViewHolder.setGone(R.id.ivChoose, false);
                    baseViewHolder.setGone(R.id.ivChoose2, false);
                    baseViewHolder.getView(R.id.ivChoose).setSelected(mediaInfo2.isSelected());
                    baseViewHolder.getView(R.id.ivChoose2).setSelected(mediaInfo2.isSelected());
                    ((ImageView) baseViewHolder.getView(R.id.ivLongPressChoose)).setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override
    public final int getLayoutId() {
        // Types 0 and 1 share item_file; any other value, including 2, uses item_file_grid, which
        // case 2 expects to hold ll_list_content, ll_grid_content and the second icon, name, date
        // and marker views.
        switch (this.type) {
            case 0:
                return R.layout.item_file;
            case 1:
                return R.layout.item_file;
            default:
                return R.layout.item_file_grid;
        }
    }
}
