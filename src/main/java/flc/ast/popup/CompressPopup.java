package flc.ast.popup;

import app.ui.dispatch.MultiTypeHolder;

import app.ui.binding.EditFormBase;

import callback.CompressListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.g_2;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.q_2;
import com.lxj.xpopup.impl.FullScreenPopupView;

import flc.ast.R;
import flc.ast.activity.file.PhoneRamActivity;
import flc.ast.activity.file.PhoneRamLongClickListener;

import selection.SelectionConfig;

import stark.common.basic.media.MediaInfo;

/**
 * Full-screen dialog that zips the selected document into a destination folder under a
 * user-entered name.
 */
public class CompressPopup extends FullScreenPopupView implements View.OnClickListener
{
    public EditFormBase binding;
    public String destPath;
    public CompressListener listener;

    @Override
    public final void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.corner_top_end:
                dismiss();
                return;
            case R.id.helper_text:
                binding.iconStart.setSelected(true);
                binding.iconEnd.setSelected(false);
                // Resets to the default folder, dropping any custom folder picked earlier.
                destPath = q_2.b() + "/compressFolder";
                return;
            case R.id.corner_button_end_left:
                // Blank and whitespace-only names are rejected before any work starts.
                if (TextUtils.isEmpty(binding.editField.getText().toString().trim()))
                {
                    U_2.c(R.string.not_enter_record_name);
                    return;
                }
                // Names with a dot are refused, so the archive always ends with exactly one
                // ".zip".
                if (binding.editField.getText().toString().trim().contains("."))
                {
                    U_2.c(R.string.not_enter_success);
                    return;
                }
                // The dialog closes before compression starts; a missing listener silently skips
                // the work.
                dismiss();
                if (listener != null)
                {
                    String name = binding.editField.getText().toString().trim();
                    String dir = destPath;
                    // The listener is assumed to be a PhoneRamLongClickListener; any other
                    // implementation throws ClassCastException here.
                    PhoneRamActivity phoneRamActivity = ((PhoneRamLongClickListener) listener).activity;
                    String path = ((MediaInfo) PhoneRamActivity.getDocumentsAdapter(phoneRamActivity).getItem(PhoneRamActivity.getPos(phoneRamActivity))).getPath();
                    // The archive name is appended directly to the destination path
                    String zipPath = dir + name + ".zip";
                    phoneRamActivity.showDialog(phoneRamActivity.getString(R.string.tip_compressing));
                    // Creates the destination directory before compression writes into it.
                    j_2.f(dir);
                    PhoneRamActivity.startCompressFile(phoneRamActivity, path, zipPath);
                }
                break;
            case R.id.loading_view:
                // Opens the picker for a custom destination folder
                if (listener != null)
                {
                    PhoneRamActivity phoneRamActivity = ((PhoneRamLongClickListener) listener).activity;
                    MultiTypeHolder multiTypeHolder = MultiTypeHolder.createPhoneRamHolder(phoneRamActivity);
                    SelectionConfig selectionConfig = (SelectionConfig) multiTypeHolder.secondary;
                    // The chosen folder returns through the activity's result code and comes back
                    // via setDestPath.
                    selectionConfig.multiSelect = true;
                    selectionConfig.requestCode = PhoneRamActivity.getSelectCompressDestPathCode(phoneRamActivity);
                    multiTypeHolder.launchFileSelector();
                    return;
                }
                break;
            case R.id.corner_end_start:
                binding.iconStart.setSelected(false);
                binding.iconEnd.setSelected(true);
                return;
            default:
                break;
        }

    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        binding = (EditFormBase) g_2.a(getPopupImplView());
        // Default destination when the dialog opens, with the first option shown as selected.
        destPath = q_2.b() + "/compressFolder";
        binding.helperText.setText(destPath);
        binding.rightPanel.setOnClickListener(this);
        binding.leftPanel.setOnClickListener(this);
        binding.iconStart.setSelected(true);
        binding.counterText.setOnClickListener(this);
        binding.labelText.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
    }

    /**
     * Call only after onCreate, since binding is null before then; switches the selection to the
     * custom option.
     */
    public void setDestPath(String path)
    {
        binding.iconStart.setSelected(false);
        binding.iconEnd.setSelected(true);
        destPath = path;
        binding.helperText.setText(path);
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
