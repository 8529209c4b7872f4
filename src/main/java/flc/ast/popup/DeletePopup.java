/*
 * Bottom popup confirming removal of the file that PhoneRamActivity has selected. On confirm it
 * deletes the file on disk, removes the adapter entry, clears the stored position and goes back.
 * The listener must be a PhoneRamLongClickListener, since its activity field is read through a
 * cast.
 */
package flc.ast.popup;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.TwoTextBase;

import callback.DeleteListener;

import android.content.Context;
import android.view.View;


import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.R;
import flc.ast.activity.file.PhoneRamActivity;
import flc.ast.activity.file.PhoneRamLongClickListener;

import stark.common.basic.media.MediaInfo;

public class DeletePopup extends BottomPopupView implements View.OnClickListener
{
    public DeleteListener listener;

    @Override
    public final void onClick(View v)
    {
        // Ids other than the two handled ones do nothing.
        int id = v.getId();
        if (id == R.id.corner_top_end)
        {
            dismiss();
        }
        else if (id == R.id.corner_button_end_left)
        {
            dismiss();
            // Without a listener the popup just closes and no file is touched.
            if (listener != null)
            {
                PhoneRamActivity phoneRamActivity = ((PhoneRamLongClickListener) listener).activity;
                // The path is read before the entry is removed, because removal shifts the
                // following items into the same index.
                FileUtils.delete(((MediaInfo) PhoneRamActivity.getDocumentsAdapter(phoneRamActivity).getItem(PhoneRamActivity.getPos(phoneRamActivity))).getPath());
                PhoneRamActivity.getDocumentsAdapter(phoneRamActivity).remove(PhoneRamActivity.getPos(phoneRamActivity));
                PhoneRamActivity.getDocumentsAdapter(phoneRamActivity).notifyItemChanged(PhoneRamActivity.getPos(phoneRamActivity));
                ToastUtils.showShort(R.string.already_deleted);
                // Clearing comes only after every use of the position, since each step above reads
                // it again through getPos.
                PhoneRamActivity.clearPos(phoneRamActivity);
                phoneRamActivity.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        TwoTextBase binding = (TwoTextBase) DataBindingUtil.bind(getPopupImplView());
        binding.tvItemTitle.setOnClickListener(this);
        binding.tvItemSubTitle.setOnClickListener(this);
    }

    public void setListener(DeleteListener deleteListener)
    {
        listener = deleteListener;
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_delete;
    }

    public DeletePopup(Context context)
    {
        super(context);
    }
}
