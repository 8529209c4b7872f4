/*
 * Lets the user drag the watermark label inside the camera overlay. Each move event shifts the
 * label by the raw finger delta since the previous event, per axis, unless that axis would leave
 * the overlay.
 */
package app.camera.ui;

import android.view.MotionEvent;
import android.view.View;

import app.camera.binding.CameraSeekBinding;

import com.valtaza.camera.kit.filter.CameraActivity;

public final class WatermarkDragListener implements View.OnTouchListener {
    public final CameraActivity activity;
    /**
     * Raw screen coordinates of the last handled event, so each move applies only the new delta.
     */
    public float lastX;
    public float lastY;

    public WatermarkDragListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions are consumed without moving
        // anything.
        if (action == 0) {
            this.lastX = motionEvent.getRawX();
            this.lastY = motionEvent.getRawY();
        } else if (action == 2) {
            float rawX = motionEvent.getRawX() - this.lastX;
            float rawY = motionEvent.getRawY() - this.lastY;
            CameraActivity cameraActivity = this.activity;
            float left = ((CameraSeekBinding) cameraActivity.mDataBinding).maxLabel.getLeft() + rawX;
            float top = ((CameraSeekBinding) cameraActivity.mDataBinding).maxLabel.getTop() + rawY;
            // A blocked axis stops rather than clamps: with a 1000 px overlay, a 200 px label at
            // left 790 and dx 20, left 810 exceeds 800, so dx becomes 0 and the label stays at
            // 790.
            if (left < 0.0f || left > ((CameraSeekBinding) cameraActivity.mDataBinding).overlay.getWidth() - ((CameraSeekBinding) cameraActivity.mDataBinding).maxLabel.getWidth()) {
                rawX = 0.0f;
            }
            if (top < 0.0f || top > ((CameraSeekBinding) cameraActivity.mDataBinding).overlay.getHeight() - ((CameraSeekBinding) cameraActivity.mDataBinding).maxLabel.getHeight()) {
                rawY = 0.0f;
            }
            ((CameraSeekBinding) cameraActivity.mDataBinding).maxLabel.offsetLeftAndRight((int) rawX);
            ((CameraSeekBinding) cameraActivity.mDataBinding).maxLabel.offsetTopAndBottom((int) rawY);
            this.lastX = motionEvent.getRawX();
            this.lastY = motionEvent.getRawY();
        }
        // Returning true keeps the gesture's later move events coming to this listener.
        return true;
    }
}
