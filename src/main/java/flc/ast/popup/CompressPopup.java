/*
 * Full-screen popup for naming a zip archive and choosing the folder it goes to. It starts with a
 * fixed folder under the app's internal files path, which setDestPath can replace with a picked
 * folder. On confirm it checks the name and asks PhoneRamActivity to compress the item at that
 * activity's stored position. The listener must be a PhoneRamLongClickListener, because its
 * activity field is read through a cast, and that activity's adapter and position supply the
 * source path. The two icons ivInputIconL and ivInputIconR show which destination is in use.
 */
package flc.ast.popup;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import androidx.databinding.DataBindingUtil;
import app.ui.dispatch.MultiTypeHolder;

import app.ui.binding.EditFormBase;

import callback.CompressListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;


import com.lxj.xpopup.impl.FullScreenPopupView;

import flc.ast.R;
import flc.ast.activity.file.PhoneRamActivity;
import flc.ast.activity.file.PhoneRamLongClickListener;

import com.example.fileselectlib.config.SelectionConfig;

import stark.common.basic.media.MediaInfo;

import java.io.File;

public class CompressPopup extends FullScreenPopupView implements View.OnClickListener
{
    public EditFormBase binding;
    /**
     * Folder the archive is written to; set in onCreate and changed later by the default-folder
     * click or by setDestPath.
     */
    public String destPath;
    public CompressListener listener;

    @Override
    public final void onClick(View v)
    {
        // Clicks from the views registered in onCreate arrive here and are told apart by view id.
        switch (v.getId())
        {
            case R.id.corner_top_end:
                dismiss();
                return;
            case R.id.helper_text:
                binding.ivInputIconL.setSelected(true);
                binding.ivInputIconR.setSelected(false);
                // Choosing the default again restores the same folder onCreate set and marks the
                // left icon.
                destPath = PathUtils.getInternalAppFilesPath() + "/compressFolder";
                return;
            case R.id.corner_button_end_left:
                // Name rules: a name that is blank after trimming is rejected, and so is any name
                // containing a dot, because .zip is appended below. For example, photos becomes
                // photos.zip, but a.b is refused.
                if (TextUtils.isEmpty(binding.etInput.getText().toString().trim()))
                {
                    ToastUtils.showShort(R.string.not_enter_record_name);
                    return;
                }
                if (binding.etInput.getText().toString().trim().contains("."))
                {
                    ToastUtils.showShort(R.string.not_enter_success);
                    return;
                }
                // The popup closes before the work starts, whether or not a listener is set.
                dismiss();
                if (listener != null)
                {
                    String name = binding.etInput.getText().toString().trim();
                    String dir = destPath;
                    PhoneRamActivity phoneRamActivity = ((PhoneRamLongClickListener) listener).activity;
                    // Source path: the MediaInfo at the activity's stored position in its
                    // documents adapter.
                    String path = ((MediaInfo) PhoneRamActivity.getDocumentsAdapter(phoneRamActivity).getItem(PhoneRamActivity.getPos(phoneRamActivity))).getPath();
                    // The archive is placed inside the destination folder
                    String zipPath = new File(dir, name + ".zip").getPath();
                    phoneRamActivity.showDialog(phoneRamActivity.getString(R.string.tip_compressing));
                    // The folder is created if it is absent before compression starts, so the
                    // default compressFolder path works on first use.
                    FileUtils.createOrExistsDir(dir);
                    PhoneRamActivity.startCompress(phoneRamActivity, path, zipPath);
                }
                break;
            case R.id.loading_view:
                // Opens the picker for a custom destination folder
                if (listener != null)
                {
                    PhoneRamActivity phoneRamActivity = ((PhoneRamLongClickListener) listener).activity;
                    MultiTypeHolder multiTypeHolder = MultiTypeHolder.createForActivity(phoneRamActivity);
                    // The holder's secondary object is the picker config; the request code comes
                    // from the activity, so it is the activity that receives this picker's result.
                    SelectionConfig selectionConfig = (SelectionConfig) multiTypeHolder.secondary;
                    selectionConfig.multiSelect = true;
                    selectionConfig.requestCode = PhoneRamActivity.getSelectCompressDestPathCode(phoneRamActivity);
                    multiTypeHolder.launchFileSelector();
                    return;
                }
                break;
            case R.id.corner_end_start:
                // Only the icon states change here; destPath keeps whatever it already held.
                binding.ivInputIconL.setSelected(false);
                binding.ivInputIconR.setSelected(true);
                return;
            default:
                break;
        }

    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        binding = (EditFormBase) DataBindingUtil.bind(getPopupImplView());
        // Default destination, also shown in tvInputInfo; the left icon starts selected to match
        // it.
        destPath = PathUtils.getInternalAppFilesPath() + "/compressFolder";
        binding.tvInputInfo.setText(destPath);
        binding.layoutRightView.setOnClickListener(this);
        binding.layoutLeftView.setOnClickListener(this);
        binding.ivInputIconL.setSelected(true);
        binding.tvInputTitle.setOnClickListener(this);
        binding.tvInputHint.setOnClickListener(this);
        binding.tvInputTip.setOnClickListener(this);
    }

    public void setDestPath(String path)
    {
        // Marks the right-hand choice and shows the new path. It uses binding, so it works only
        // after onCreate has run.
        binding.ivInputIconL.setSelected(false);
        binding.ivInputIconR.setSelected(true);
        destPath = path;
        binding.tvInputInfo.setText(path);
    }

    public void setListener(CompressListener compressListener)
    {
        listener = compressListener;
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_record;
    }

    public CompressPopup(Context context)
    {
        super(context);
    }
}
