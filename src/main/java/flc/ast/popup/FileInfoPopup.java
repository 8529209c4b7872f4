package flc.ast.popup;

import app.ui.binding.FourTextBase;

import android.content.Context;

import androidx.databinding.g_2;

import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.j_2;
import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.R;

import java.io.File;

/**
 * Bottom sheet showing the name, folder, time and size of the file at path.
 */
public class FileInfoPopup extends BottomPopupView
{
    /**
     * Must be set before the popup is shown, because onCreate reads it.
     */
    public String path;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        FourTextBase binding = (FourTextBase) g_2.a(getPopupImplView());
        binding.titleText.setText(j_2.o(path));
        // Parent directory including the trailing separator, or empty
        binding.valueText.setText(h_2.a0(path) ? "" : path.substring(0, path.lastIndexOf(File.separator) + 1));
        binding.footerText.setText(j_2.q(path));
        // The size is formatted with a byte unit label taken from resources.
        binding.subtitleText.setText(O_2.a(j_2.n(path), getContext().getString(R.string.byte_text)));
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
