/*
 * Center popup that inflates popup_folder and binds it as InputFormBase. It hands its click
 * handling to two helper listeners that both receive this popup. The FolderListener given to
 * setListener is kept in the public listener field.
 */
package flc.ast.popup;

import androidx.databinding.DataBindingUtil;
import click.ItemClickListener;

import app.ui.binding.InputFormBase;

import callback.FolderListener;
import callback.PopupClickListener;

import android.content.Context;


import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.R;

public class AddFolderPopup extends CenterPopupView
{
    public FolderListener listener;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        InputFormBase binding = (InputFormBase) DataBindingUtil.bind(getPopupImplView());
        // ItemClickListener gets this popup plus the value 6; RenamePopup and SendShowQrPopup
        // build the same listener with 7 and 8.
        binding.hint.setOnClickListener(new ItemClickListener(this, 6));
        // PopupClickListener also receives the binding, so it can reach the form's views;
        // RenamePopup passes 1 here instead of 0.
        binding.tvTitle.setOnClickListener(new PopupClickListener(0, this, binding));
    }

    public void setListener(FolderListener folderListener)
    {
        listener = folderListener;
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_folder;
    }

    public AddFolderPopup(Context context)
    {
        super(context);
    }
}
