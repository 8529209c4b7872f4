/*
 * Bottom popup showing the name, parent folder, size and last-modified time of one file. The
 * public path field must be set before the popup is created, because onCreate reads it once to
 * fill all four texts. FileUtils from the utility library does each lookup.
 */
package flc.ast.popup;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.FourTextBase;

import android.content.Context;


import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.R;

import java.io.File;

public class FileInfoPopup extends BottomPopupView
{
    public String path;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        FourTextBase binding = (FourTextBase) DataBindingUtil.bind(getPopupImplView());
        // For /sdcard/Download/a.txt the first two rows read a.txt and /sdcard/Download/.
        binding.tvItemTitle.setText(FileUtils.getFileName(path));
        // Parent directory including the trailing separator, or empty
        binding.tvItemInfo.setText(StringUtils.isSpace(path) ? "" : path.substring(0, path.lastIndexOf(File.separator) + 1));
        // getSize gives size text already scaled to a readable unit, not a raw byte count.
        binding.tvItemSubWeekInfo.setText(FileUtils.getSize(path));
        // The modification time is formatted with the date pattern taken from resources.
        binding.tvItemSubTitle.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(path), getContext().getString(R.string.byte_text)));
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_file_info;
    }

    public FileInfoPopup(Context context)
    {
        super(context);
    }
}
