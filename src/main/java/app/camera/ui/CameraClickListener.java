/*
 * Forwards a view click to one of eight static CameraActivity handlers, chosen by the type code
 * fixed at construction. One listener class thus serves the back, flash, camera switch, shutter,
 * filter, watermark, ratio and mode controls.
 */
package app.camera.ui;

import android.view.View;

import com.valtaza.camera.kit.filter.CameraActivity;

public final class CameraClickListener implements View.OnClickListener {
    // Selects which CameraActivity click handler this listener forwards to.
    public final int type;
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity cameraActivity, int i) {
        this.type = i;
        this.activity = cameraActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 6 pick a handler; any other value, including negatives, falls through to the
        // mode handler, so an unexpected code becomes a mode click.
        switch (this.type) {
            case 0:
                CameraActivity.onBackClick(this.activity, view);
                return;
            case 1:
                CameraActivity.onFlashClick(this.activity, view);
                return;
            case 2:
                CameraActivity.onSwitchCameraClick(this.activity, view);
                return;
            case 3:
                CameraActivity.onShutterClick(this.activity, view);
                return;
            case 4:
                CameraActivity.onFilterClick(this.activity, view);
                return;
            case 5:
                CameraActivity.onWatermarkClick(this.activity, view);
                return;
            case 6:
                CameraActivity.onRatioClick(this.activity, view);
                return;
            default:
                CameraActivity.onModeClick(this.activity, view);
                return;
        }
    }
}
