package flc.ast.activity.transfer;

import transfer.CameraPermissionCallback;
import transfer.FilePermissionCallback;
import transfer.ImagePermissionCallback;

import app.ui.binding.FourImageBaseBinding;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Hub for sending files; each option first asks for its permissions and continues in the matching
 * callback.
 */
public class FileTransferActivity extends BaseAc<FourImageBaseBinding>
{
    @Override
    public int onCreate()
    {
        return R.layout.activity_file_transfer;
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.panelStart);
        getStartEvent5(mDataBinding.panelEnd);

        mDataBinding.imageStart.setOnClickListener(this);
        mDataBinding.imageBottom.setOnClickListener(this);
        mDataBinding.imageEnd.setOnClickListener(this);
        mDataBinding.imageTop.setOnClickListener(this);
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onClick(View v)
    {
        if (FastClickUtil.isFastClick()) return;

        int id = v.getId();
        if (id == R.id.ivAction)
        {
            onBackPressed();
        }
        else
        {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view)
    {
        int id = view.getId();
        if (id == R.id.imageBottom)
        {
            // Camera option needs both camera and image/video access; CameraPermissionCallback
            // continues only after the request.
            StkPermissionHelper.permission("android.permission.CAMERA", "stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_camera_transfer_desc))
                .callback(new CameraPermissionCallback(this))
                .request();
        }
        else if (id == R.id.imageEnd)
        {
            // Image and video option needs only media access.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_video_transfer_desc))
                .callback(new ImagePermissionCallback(this))
                .request();
        }
        else if (id == R.id.btnTranslate)
        {
            // Matches btnTranslate, which initView never registers here, so this branch runs only
            // if the base class sends that id.
            StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA")
                .reqPermissionDesc(getString(R.string.permission_album_transfer_desc))
                .callback(new FilePermissionCallback(this))
                .request();
        }
    }
}
