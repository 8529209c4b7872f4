/*
 * Runs the filter camera screen. initView wires each control to a CameraClickListener of its own
 * index, the watermark label to a drag listener and the seek bar to zoom, while
 * CameraEventListener (kind 0) feeds camera events back, with updateOnCameraOpened storing the
 * options. The static on*Click handlers act on the activity they are given and share
 * mCameraOptions, mRatioIndex and the camera's current mode and flash. A runnable reposting itself
 * every second on the main handler shows the recording time between startRecordTime and
 * stopRecordTime, and onDestroy stops it.
 */
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import app.camera.binding.CameraSeekBinding;
import app.camera.ui.CameraClickListener;
import app.camera.ui.CameraEventListener;
import app.camera.ui.FlashModeMap;
import app.camera.ui.SizeFilterSupplier;
import app.camera.ui.WatermarkDragListener;

import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;

import java.io.File;
import java.util.Locale;

import flc.ast.R;

/**
 * The filter camera: flash, camera switch, picture ratio, filters, a draggable watermark and zoom,
 * taking pictures or videos that open in the preview screens.
 */
public class CameraActivity extends BaseCameraViewActivity<CameraSeekBinding> {
    // Pictures are kept within this edge so that the preview screen can hold one as a bitmap.
    private static final int MAX_PICTURE_EDGE = 4096;
    /**
     * Cycled by onRatioClick through mRatioIndex, which starts at 0, so the first picture ratio is
     * 3:4.
     */
    private static final AspectRatio[] RATIOS = {AspectRatio.of(3, 4), AspectRatio.of(9, 16), AspectRatio.of(1, 1)};

    /**
     * Stays null until the camera opens, and while it is null onFlashClick skips its support
     * check.
     */
    public CameraOptions mCameraOptions;
    private int mRatioIndex;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mRecordStart;
    /**
     * Formats the time since mRecordStart as minutes and seconds, so 75 seconds shows as 01:15,
     * then schedules itself again a second later until stopRecordTime removes it.
     */
    private final Runnable mRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            long seconds = (System.currentTimeMillis() - mRecordStart) / 1000;
            mDataBinding.minLabel.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_ck_camera;
    }

    @Override
    public CameraView getCameraView() {
        return mDataBinding.camera;
    }

    @Override
    public CameraListener createCameraListener() {
        return new CameraEventListener(this, 0);
    }

    @Override
    public void initView() {
        // The base class must run first so the camera has its lifecycle owner, listener and
        // preview size before applyRatio sets the picture size.
        super.initView();
        applyRatio();
        mDataBinding.includeControl.backIcon.setOnClickListener(new CameraClickListener(this, 0));
        mDataBinding.includeControl.flashIcon.setOnClickListener(new CameraClickListener(this, 1));
        mDataBinding.includeControl.switchIcon.setOnClickListener(new CameraClickListener(this, 2));
        mDataBinding.includeLinear.image.setOnClickListener(new CameraClickListener(this, 3));
        mDataBinding.includeLinear.title.setOnClickListener(new CameraClickListener(this, 4));
        mDataBinding.includeControl.watermarkIcon.setOnClickListener(new CameraClickListener(this, 5));
        mDataBinding.includeControl.ratioIcon.setOnClickListener(new CameraClickListener(this, 6));
        mDataBinding.includeLinear.subtitle.setOnClickListener(new CameraClickListener(this, 7));
        mDataBinding.maxLabel.setOnTouchListener(new WatermarkDragListener(this));
        mDataBinding.rangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the bar's position to the camera's 0 to 1 zoom range, so progress 50 of a
                // maximum of 100 gives 0.5.
                mDataBinding.camera.setZoom(progress / (float) seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Called when a camera opens. It hides the zoom bar when the camera has no zoom and drops the
     * flash to off when the new camera lacks the current mode, so the icon never shows an
     * unsupported mode.
     */
    public void updateOnCameraOpened(CameraOptions cameraOptions) {
        mCameraOptions = cameraOptions;
        mDataBinding.rangeSeekBar.setVisibility(cameraOptions.isZoomSupported() ? View.VISIBLE : View.GONE);
        if (!cameraOptions.supports(mDataBinding.camera.getFlash())) {
            setFlash(Flash.OFF);
        }
    }

    public void startRecordTime() {
        mRecordStart = System.currentTimeMillis();
        // Posting at once, not after a second, makes the label read 00:00 as soon as recording
        // starts.
        mHandler.post(mRecordTimeTask);
    }

    public void stopRecordTime() {
        mHandler.removeCallbacks(mRecordTimeTask);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick so the runnable does not keep posting to a destroyed screen.
        stopRecordTime();
        super.onDestroy();
    }

    private void setFlash(Flash flash) {
        mDataBinding.camera.setFlash(flash);
        int icon;
        // Sets the camera's flash and picks the matching icon through the enum switch map, and any
        // entry not listed gets the off icon.
        switch (FlashModeMap.$SwitchMap$com$otaliastudios$cameraview$controls$Flash[flash.ordinal()]) {
            case 2:
                icon = R.drawable.ic_ck_flash_on;
                break;
            case 3:
                icon = R.drawable.ic_ck_flash_auto;
                break;
            case 4:
                icon = R.drawable.ic_ck_flash_torch;
                break;
            default:
                icon = R.drawable.ic_ck_flash_off;
        }
        mDataBinding.includeControl.flashIcon.setImageResource(icon);
    }

    // Pictures of the chosen ratio within the edge bound; failing that, any within the bound.
    private void applyRatio() {
        // Keeps only picture sizes whose longer edge is within MAX_PICTURE_EDGE.
        SizeSelector bounded = SizeSelectors.withFilter(new SizeFilterSupplier(MAX_PICTURE_EDGE, 0));
        // Accepts sizes whose ratio is within 0.05 of the chosen one.
        SizeSelector ratio = SizeSelectors.aspectRatio(RATIOS[mRatioIndex], 0.05f);
        // The alternatives are tried in order, and the smallest size is the last resort when no
        // size fits the edge bound.
        mDataBinding.camera.setPictureSize(SizeSelectors.or(SizeSelectors.and(ratio, bounded, SizeSelectors.biggest()),
                SizeSelectors.and(bounded, SizeSelectors.biggest()), SizeSelectors.smallest()));
    }

    /**
     * Compares only the longer edge, so 4032x3024 passes a bound of 4096 while 4608x3456 does not.
     */
    public static boolean acceptSize(int bound, Size size) {
        return Math.max(size.getWidth(), size.getHeight()) <= bound;
    }

    public static void setFilter(CameraActivity activity, Filter filter) {
        activity.mDataBinding.camera.setFilter(filter);
    }

    public static void onBackClick(CameraActivity activity, View view) {
        activity.finish();
    }

    // Off, on, auto, torch, then off again; a mode that the opened camera lacks is skipped to off.
    public static void onFlashClick(CameraActivity activity, View view) {
        Flash next;
        switch (FlashModeMap.$SwitchMap$com$otaliastudios$cameraview$controls$Flash[activity.mDataBinding.camera.getFlash().ordinal()]) {
            case 1:
                next = Flash.ON;
                break;
            case 2:
                next = Flash.AUTO;
                break;
            case 3:
                next = Flash.TORCH;
                break;
            default:
                next = Flash.OFF;
        }
        // With no options yet known, the next mode is set without this check.
        if (activity.mCameraOptions != null && !activity.mCameraOptions.supports(next)) {
            next = Flash.OFF;
        }
        activity.setFlash(next);
    }

    public static void onSwitchCameraClick(CameraActivity activity, View view) {
        // Switching cameras during a recording is refused.
        if (activity.mDataBinding.camera.isTakingVideo()) {
            return;
        }
        activity.mDataBinding.camera.toggleFacing();
    }

    // A picture in picture mode; in video mode the first click starts recording and the next stops it.
    public static void onShutterClick(CameraActivity activity, View view) {
        CameraView camera = activity.mDataBinding.camera;
        if (camera.getMode() == Mode.PICTURE) {
            camera.takePicture();
        } else if (camera.isTakingVideo()) {
            camera.stopVideo();
        } else {
            // Each recording goes to a new cache file named by the current time in milliseconds.
            camera.takeVideo(new File(activity.getCacheDir(), System.currentTimeMillis() + ".mp4"));
        }
    }

    // Shows or hides the filter list, which is made on first use.
    public static void onFilterClick(CameraActivity activity, View view) {
        View frame = activity.mDataBinding.frame;
        // Looks up the fragment in the frame so the list is added only once, and commitNow adds it
        // before the visibility is toggled below.
        if (activity.getSupportFragmentManager().findFragmentById(frame.getId()) == null) {
            CameraFilterFragment fragment = new CameraFilterFragment();
            fragment.mListener = new media.CameraListener(activity);
            activity.getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commitNow();
        }
        frame.setVisibility(frame.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void onWatermarkClick(CameraActivity activity, View view) {
        View watermark = activity.mDataBinding.maxLabel;
        watermark.setVisibility(watermark.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // The button's selected state follows whether the watermark is shown.
        view.setSelected(watermark.getVisibility() == View.VISIBLE);
    }

    public static void onRatioClick(CameraActivity activity, View view) {
        // Steps 0, 1, 2 and back to 0, then reapplies the picture size and shows the new ratio in
        // a toast.
        activity.mRatioIndex = (activity.mRatioIndex + 1) % RATIOS.length;
        activity.applyRatio();
        ToastUtils.showShort(RATIOS[activity.mRatioIndex].toString());
    }

    public static void onModeClick(CameraActivity activity, View view) {
        CameraView camera = activity.mDataBinding.camera;
        // Changing mode during a recording is refused.
        if (camera.isTakingVideo()) {
            return;
        }
        boolean toVideo = camera.getMode() == Mode.PICTURE;
        camera.setMode(toVideo ? Mode.VIDEO : Mode.PICTURE);
        activity.mDataBinding.includeLinear.subtitle.setText(toVideo ? R.string.cp_mode_video : R.string.cp_mode_picture);
    }
}
