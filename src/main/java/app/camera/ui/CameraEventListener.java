/*
 * Relays CameraView lifecycle, capture and recording events to the owning activity, branching on
 * an index fixed at construction. Index 0 treats the activity as a CameraActivity and does the
 * work inline: clearing its camera options on close or error, copying the watermark into
 * PicPreviewActivity static fields, swapping recording controls and starting the preview screens.
 * Any other index casts to BaseCameraViewActivity and calls its matching callback. The cast
 * happens on each event, so the activity passed in must have the type its index implies, or a
 * ClassCastException follows.
 */
package app.camera.ui;

import android.view.View;

import app.camera.binding.CameraSeekBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;

public final class CameraEventListener extends CameraListener {
    public final BaseNoModelActivity activity;
    /**
     * 0 selects the CameraActivity handling; every other value delegates to
     * BaseCameraViewActivity.
     */
    public final int index;

    public CameraEventListener(BaseNoModelActivity baseNoModelActivity, int i) {
        super();
        this.index = i;
        this.activity = baseNoModelActivity;
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onCameraClosed() {
        switch (this.index) {
            case 0:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onCameraClosed();
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onCameraError(CameraException cameraException) {
        switch (this.index) {
            case 0:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onCameraError(cameraException);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onCameraOpened(CameraOptions cameraOptions) {
        switch (this.index) {
            case 0:
                ((CameraActivity) this.activity).updateOnCameraOpened(cameraOptions);
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onCameraOpened(cameraOptions);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onPictureTaken(PictureResult PictureResult) {
        switch (this.index) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // Visibility 0 is View.VISIBLE; a hidden watermark is not captured, and the static
                // watermark fields are left as they are.
                if (((CameraSeekBinding) cameraActivity.mDataBinding).maxLabel.getVisibility() == 0) {
                    // The position is stored as a fraction of the overlay, which makes it
                    // independent of the overlay's pixel size; e.g. a label at left 250 in a 1000
                    // px wide overlay gives 0.25. The 1.0f forces float division.
                    float left = (((CameraSeekBinding) cameraActivity.mDataBinding).maxLabel.getLeft() * 1.0f) / ((CameraSeekBinding) cameraActivity.mDataBinding).overlay.getWidth();
                    float top = (((CameraSeekBinding) cameraActivity.mDataBinding).maxLabel.getTop() * 1.0f) / ((CameraSeekBinding) cameraActivity.mDataBinding).overlay.getHeight();
                    PicPreviewActivity.watermarkLeftRate = left;
                    PicPreviewActivity.watermarkTopRate = top;
                    // The label view is snapshotted as a bitmap, so the watermark carries its
                    // current text and styling.
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(((CameraSeekBinding) cameraActivity.mDataBinding).maxLabel);
                }
                // The result is handed over through a static field, which must be set before the
                // preview activity is started.
                PicPreviewActivity.sPicResult = PictureResult;
                cameraActivity.startActivity(PicPreviewActivity.class);
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onPictureTaken(PictureResult);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoRecordingEnd() {
        switch (this.index) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                ((CameraSeekBinding) cameraActivity.mDataBinding).includeLinear.image.setImageResource(R.drawable.ic_bth_photo);
                ((CameraSeekBinding) cameraActivity.mDataBinding).includeControl.idlePanel.setVisibility(View.VISIBLE);
                ((CameraSeekBinding) cameraActivity.mDataBinding).controls.setVisibility(View.GONE);
                // Restores the idle controls and stops the on-screen record timer; the range seek
                // bar hidden at start is not shown again here.
                cameraActivity.stopRecordTime();
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingEnd();
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoRecordingStart() {
        switch (this.index) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                ((CameraSeekBinding) cameraActivity.mDataBinding).includeLinear.image.setImageResource(R.drawable.ic_bth_video);
                ((CameraSeekBinding) cameraActivity.mDataBinding).includeControl.idlePanel.setVisibility(View.INVISIBLE);
                ((CameraSeekBinding) cameraActivity.mDataBinding).controls.setVisibility(View.VISIBLE);
                ((CameraSeekBinding) cameraActivity.mDataBinding).rangeSeekBar.setVisibility(View.GONE);
                cameraActivity.startRecordTime();
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingStart();
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoTaken(VideoResult videoResult) {
        switch (this.index) {
            case 0:
                // As with pictures, the static field is set before the preview starts.
                VideoPreviewActivity.sVideoResult = videoResult;
                ((CameraActivity) this.activity).startActivity(VideoPreviewActivity.class);
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onVideoTaken(videoResult);
                return;
        }
    }
}
