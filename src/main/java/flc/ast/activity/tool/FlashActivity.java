/*
 * Toggles the camera torch through FlashlightUtils and keeps three views in step with it: the
 * label, the end image and the selected state of the middle image. initData copies the current
 * torch state into those views. Tapping the middle image toggles the torch, asking for camera
 * permission first when it is missing and handing the follow-up to a FlashPermissionCallback.
 */
package flc.ast.activity.tool;

import app.ui.binding.ThreeImageTextBaseBinding;

import android.Manifest;
import android.view.View;

import com.blankj.utilcode.util.FlashlightUtils;
import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.BaseAc;
import flc.ast.R;

import tool.FlashPermissionCallback;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FlashActivity extends BaseAc<ThreeImageTextBaseBinding>
{
    @Override
    public int onCreate()
    {
        return R.layout.activity_flash;
    }

    @Override
    public void initData()
    {
        // The flashlight is on when the camera reports torch mode
        if (FlashlightUtils.isFlashlightOn())
        {
            mDataBinding.label.setVisibility(View.GONE);
            mDataBinding.imageEnd.setVisibility(View.VISIBLE);
            mDataBinding.imageMiddle.setSelected(true);
        }
        else
        {
            mDataBinding.label.setVisibility(View.VISIBLE);
            mDataBinding.imageEnd.setVisibility(View.GONE);
            mDataBinding.imageMiddle.setSelected(false);
        }
    }

    @Override
    public void initView()
    {
        mDataBinding.imageStart.setOnClickListener(this);
        mDataBinding.imageMiddle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (FastClickUtil.isFastClick()) return;

        int id = v.getId();
        if (id == R.id.image_start)
        {
            onBackPressed();
        }
        else if (id == R.id.imageMiddle)
        {
            // If camera permission is already granted, the torch flips at once. Otherwise the
            // request shows a description string, and FlashPermissionCallback receives the outcome
            // after the user answers.
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA))
            {
                clickFlash();
            }
            else
            {
                StkPermissionHelper.permission(Manifest.permission.CAMERA)
                    .reqPermissionDesc(getString(R.string.permission_camera_flash_desc))
                    .callback(new FlashPermissionCallback(this))
                    .request();
            }
        }
        else
        {
            super.onClick(v);
        }
    }

    /**
     * Reads the live torch state rather than a stored flag, so the toggle matches the torch even
     * if it changed outside this screen. Each branch sets the same three views that initData sets
     * for that state.
     */
    private void clickFlash()
    {
        if (FlashlightUtils.isFlashlightOn())
        {
            FlashlightUtils.setFlashlightStatus(false);

            mDataBinding.label.setVisibility(View.VISIBLE);
            mDataBinding.imageEnd.setVisibility(View.GONE);
            mDataBinding.imageMiddle.setSelected(false);
        }
        else
        {
            FlashlightUtils.setFlashlightStatus(true);

            mDataBinding.label.setVisibility(View.GONE);
            mDataBinding.imageEnd.setVisibility(View.VISIBLE);
            mDataBinding.imageMiddle.setSelected(true);
        }
    }

    /**
     * Static bridge that lets other classes run the private toggle on a given activity.
     */
    public static void toggleFlash(FlashActivity activity)
    {
        activity.clickFlash();
    }
}
