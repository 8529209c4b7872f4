package com.valtaza.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import app.camera.ui.CameraEventListener;
import app.camera.ui.SizeFilterSupplier;

import com.blankj.utilcode.util.ScreenUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * A screen around one CameraView: the camera follows the screen's lifecycle, its preview stream is
 * kept within the screen's size, and its events arrive at the on* methods below.
 */
public abstract class BaseCameraViewActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public abstract CameraView getCameraView();

    @Override
    public void initView() {
        CameraView cameraView = getCameraView();
        // The lifecycle owner opens and closes the camera with the screen, so nothing here does it
        // by hand.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(createCameraListener());
        // The longer screen edge, e.g. 2400 on a 1080x2400 screen.
        int bound = Math.max(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        // Takes the biggest size that passes the filter; if none passes, the smallest size the
        // camera offers.
        cameraView.setPreviewStreamSize(SizeSelectors.or(SizeSelectors.and(SizeSelectors.withFilter(new SizeFilterSupplier(bound, 1)), SizeSelectors.biggest()), SizeSelectors.smallest()));
    }

    /**
     * Subclasses override this to route camera events their own way.
     */
    public CameraListener createCameraListener() {
        return new CameraEventListener(this, 1);
    }

    /**
     * A preview stream size fits when neither edge is larger than the bound.
     */
    public static boolean acceptViewSize(int bound, Size size) {
        // Both edges are checked, so a size fits in either orientation, e.g. 1920x1080 fits a
        // bound of 2400.
        return size.getWidth() <= bound && size.getHeight() <= bound;
    }

    public void onCameraOpened(CameraOptions cameraOptions) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException cameraException) {
    }

    public void onPictureTaken(PictureResult pictureResult) {
    }

    public void onVideoTaken(VideoResult videoResult) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }
}
