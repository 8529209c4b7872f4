/*
 * Entry menu for file transfer with four image buttons. imageStart goes back, and each of the
 * other three starts a permission request whose callback (ToScanQrCallback, ToSendFileCallback or
 * ToRecordCallback) takes over afterwards. onClick handles only the back button itself and passes
 * every other click to the base class.
 */
package flc.ast.activity.transfer;

import app.transfer.ToRecordCallback;
import app.transfer.ToScanQrCallback;
import app.transfer.ToSendFileCallback;

import app.ui.binding.FourImageBaseBinding;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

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
        // Fast repeat clicks are discarded here, before either the back button or the base handler
        // sees them.
        if (FastClickUtil.isFastClick()) return;

        int id = v.getId();
        if (id == R.id.image_start)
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
            // Camera option needs both camera and image/video access; ToScanQrCallback
            // continues only after the request.
            StkPermissionHelper.permission("android.permission.CAMERA", "stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_camera_transfer_desc))
                .callback(new ToScanQrCallback(this))
                .request();
        }
        else if (id == R.id.imageEnd)
        {
            // The send option needs only image and video access; the description string explains
            // the request before ToSendFileCallback takes over.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_video_transfer_desc))
                .callback(new ToSendFileCallback(this))
                .request();
        }
        else if (id == R.id.btnTranslate)
        {
            // btnTranslate is the records entry, bound as imageTop.
            StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA")
                .reqPermissionDesc(getString(R.string.permission_album_transfer_desc))
                .callback(new ToRecordCallback(this))
                .request();
        }
    }
}
