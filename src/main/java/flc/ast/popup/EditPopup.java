/*
 * Attach popup with two tappable rows from popup_edit. Each row gets an EditClickListener holding
 * this popup and an index, 0 for tvTitle and 1 for tvInfo. The EditListener given to setListener
 * is kept in the public listener field.
 */
package flc.ast.popup;

import androidx.databinding.DataBindingUtil;
import app.ui.binding.TitleBarBase;

import callback.EditClickListener;
import callback.EditListener;

import android.content.Context;


import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;

public class EditPopup extends AttachPopupView
{
    public EditListener listener;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        TitleBarBase binding = (TitleBarBase) DataBindingUtil.bind(getPopupImplView());
        binding.tvTitle.setOnClickListener(new EditClickListener(this, 0));
        binding.tvInfo.setOnClickListener(new EditClickListener(this, 1));
    }

    public void setListener(EditListener editListener)
    {
        listener = editListener;
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_edit;
    }

    public EditPopup(Context context)
    {
        super(context);
    }
}
