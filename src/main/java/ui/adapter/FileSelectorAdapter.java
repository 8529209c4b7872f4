/*
 * Binds FileItem rows in a file picker. Folder rows show a modified time and an item count; while
 * the count still holds the loading placeholder, the host activity is asked for it. File rows read
 * the modified time and size from disk and print the size in B, KB, MB or GB. Every row then gets
 * its name, its selection marker and an icon chosen from the file extension. Image files are
 * loaded as Glide thumbnails instead of using a fixed icon.
 */
package ui.adapter;

import model.FileItem;

import util.BitMatrixDrawer;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.fileselectlib.ui.FileSelectorActivity;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class FileSelectorAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    public FileSelectorActivity activity;

    public FileSelectorAdapter(int layoutResId, @Nullable List<FileItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FileItem item) {
        StringBuilder sb;
        TextView tvFileStatus = helper.getView(2131362916);
        if (item.isDirectory) {
            helper.setVisible(2131362329, true);
            // The request fires on every bind while countText still equals the placeholder, so
            // rebinding before the activity replaces it repeats the call.
            if (item.countText.equals("加载中")) {
                FileCountListener countListener = activity;
                // With no activity assigned, no request is made and the placeholder stays.
                if (countListener != null) {
                    countListener.onLoadFileCount(helper.getAdapterPosition());
                }
            }
            // The format string takes the time text first and the count text second.
            tvFileStatus.setText(String.format(getContext().getString(2131886417), item.timeText, item.countText));
        } else {
            helper.setVisible(2131362329, false);
            String lastModefiedTxt = getContext().getString(2131886401);
            Calendar calendar = Calendar.getInstance();
            // File.lastModified returns 0 for a missing file, so such a row shows the epoch start
            // in the local time zone.
            calendar.setTimeInMillis(new File(item.path).lastModified());
            String formatLastModefiedTxt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.PRC).format(calendar.getTime());
            File file = new File(item.path);
            long filesize = 0;
            try {
                // A path on disk can still be a folder even when item.isDirectory is false; its
                // size then comes from getFolderSize. Any exception leaves the size at 0, which
                // shows as "0B".
                if (file.isDirectory()) {
                    filesize = BitMatrixDrawer.getFolderSize(file);
                } else {
                    filesize = file.length();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // "#.00" always prints two decimals but no required integer digit. Each branch divides
            // only once the value reaches at least 1, so a leading digit is always present. For
            // example, 1536 bytes gives 1.5 and prints "1.50KB".
            DecimalFormat formater = new DecimalFormat("#.00");
            // Zero is handled here because "#.00" would format it as ".00".
            if (filesize == 0) {
                sb = new StringBuilder();
                sb.append("0");
                sb.append("B");
            } else if (filesize < 1024) {
                sb = new StringBuilder();
                sb.append(formater.format((double) filesize));
                sb.append("B");
            } else if (filesize < 1048576) {
                sb = new StringBuilder();
                sb.append(formater.format(((double) filesize) / 1024.0d));
                sb.append("KB");
            } else if (filesize < 1048576 * 1024) {
                sb = new StringBuilder();
                sb.append(formater.format(((double) filesize) / 1048576));
                sb.append("MB");
            } else {
                sb = new StringBuilder();
                sb.append(formater.format(((double) filesize) / 1073741824.0d));
                sb.append("GB");
            }
            tvFileStatus.setText(String.format(lastModefiedTxt, formatLastModefiedTxt, sb.toString()));
        }
        // The name is the last segment of the path.
        helper.setText(2131362915, new File(item.path).getName());
        // The marker is set in both states because holders are recycled and could still show an
        // earlier row's selection.
        if (item.selected) {
            helper.setVisible(2131361976, true);
        } else {
            helper.setVisible(2131361976, false);
        }
        ImageView ivFile = helper.getView(2131362328);
        String fileName = new File(item.path).getName();
        // The extension is the text after the last dot, lowercased. A name with no dot becomes
        // "ext", which maps to 20; 20 has no icon case below, so it falls to the default. For
        // example, "Report.PDF" gives "pdf" (13), and "a.tar.gz" gives "gz" (-1).
        int dotIndex = fileName.lastIndexOf('.');
        String lowerCase = (dotIndex >= 0 ? fileName.substring(dotIndex + 1) : "ext").toLowerCase();
        int fileType;
        // The two-step mapping lets several extensions share one icon: doc and docx, jpg, jpeg and
        // png, mp4 and f4v, ppt and pptx, xls and xlsx.
        switch (lowerCase) {
            case "apk":
                fileType = 0;
                break;
            case "avi":
                fileType = 1;
                break;
            case "doc":
                fileType = 2;
                break;
            case "f4v":
                fileType = 12;
                break;
            case "exe":
                fileType = 4;
                break;
            case "ext":
                fileType = 20;
                break;
            case "flv":
                fileType = 5;
                break;
            case "gif":
                fileType = 6;
                break;
            case "jpg":
                fileType = 7;
                break;
            case "mp3":
                fileType = 10;
                break;
            case "mp4":
                fileType = 11;
                break;
            case "pdf":
                fileType = 13;
                break;
            case "png":
                fileType = 9;
                break;
            case "ppt":
                fileType = 14;
                break;
            case "wav":
                fileType = 16;
                break;
            case "xls":
                fileType = 17;
                break;
            case "zip":
                fileType = 19;
                break;
            case "docx":
                fileType = 3;
                break;
            case "jpeg":
                fileType = 8;
                break;
            case "pptx":
                fileType = 15;
                break;
            case "xlsx":
                fileType = 18;
                break;
            default:
                fileType = -1;
                break;
        }
        // Every case returns and so ends convert, which means any other binding must come before
        // this switch.
        switch (fileType) {
            case 0:
                ivFile.setImageResource(2131689509);
                return;
            case 1:
                ivFile.setImageResource(2131689511);
                return;
            case 2:
            case 3:
                ivFile.setImageResource(2131689514);
                return;
            case 4:
                ivFile.setImageResource(2131689517);
                return;
            case 5:
                ivFile.setImageResource(2131689518);
                return;
            // GIF and still images load the actual file with centre-crop, each kind with its own
            // placeholder.
            case 6:
                RequestOptions options1 = new RequestOptions().centerCrop().placeholder(2131689520);
                Glide.with(getContext()).load(item.path).apply(options1).into(ivFile);
                return;
            case 7:
            case 8:
            case 9:
                RequestOptions options2 = new RequestOptions().centerCrop().placeholder(2131689545);
                Glide.with(getContext()).load(item.path).apply(options2).into(ivFile);
                return;
            case 10:
                ivFile.setImageResource(2131689542);
                return;
            case 11:
            case 12:
                ivFile.setImageResource(2131689541);
                return;
            case 13:
                ivFile.setImageResource(2131689544);
                return;
            case 14:
            case 15:
                ivFile.setImageResource(2131689547);
                return;
            case 16:
                ivFile.setImageResource(2131689550);
                return;
            case 17:
            case 18:
                ivFile.setImageResource(2131689551);
                return;
            case 19:
                ivFile.setImageResource(2131689552);
                return;
            // Unknown, missing and "ext" extensions land here. Folders usually have no dot and get
            // the folder icon, but a folder named "x.zip" gets the zip icon above.
            default:
                if (item.isDirectory) {
                    ivFile.setImageResource(2131689519);
                } else {
                    ivFile.setImageResource(2131689515);
                }
                return;
        }
    }
}
