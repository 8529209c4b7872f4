/*
 * Center popup built on popup_rename_record and bound as EditTextBlockBinding. onCreate fills
 * editText from FileUtils.getFileExtension. It wires labelText to ItemClickListener and valueText
 * to PopupClickListener, and both listeners receive this popup; PopupClickListener also gets the
 * binding.
 */
package flc.ast.popup;

import click.ItemClickListener;

import app.ui.binding.EditTextBlockBinding;

import callback.PopupClickListener;
import callback.RenameListener;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.R;

public class RenamePopup extends CenterPopupView
{
    @Override
    public final void onCreate()
    {
        super.onCreate();
        EditTextBlockBinding binding = (EditTextBlockBinding) DataBindingUtil.bind(getPopupImplView());
        binding.editText.setText(FileUtils.getFileExtension((String) null));
        // The 7 passed here sets this popup's ItemClickListener apart from the 6 in AddFolderPopup
        // and the 8 in SendShowQrPopup.
        binding.labelText.setOnClickListener(new ItemClickListener(this, 7));
        binding.valueText.setOnClickListener(new PopupClickListener(1, this, binding));
    }

    public void setListener(RenameListener renameRecordListener)
    {
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_rename_record;
    }

    /**
     * Passes the current top activity as context to the popup base class.
     */
    protected RenamePopup()
    {
        super(ActivityUtils.getTopActivity());
    }
}
