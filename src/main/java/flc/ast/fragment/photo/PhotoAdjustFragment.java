/*
 * Brightness, contrast and saturation panel for PicEditActivity. The radio group shows one of
 * three CenterSeekBars at a time; their progress reaches private setters through static helpers,
 * each setter maps progress linearly onto a ColorTuneRange, then re-tunes the main bitmap with all
 * three current values into a preview held in mRetBitmap. applyColorTune commits that preview as
 * the main bitmap, backToMain restores the main bitmap and frees the preview, and onShow resets
 * values and sliders on every opening.
 */
package flc.ast.fragment.photo;

import app.ui.binding.RadioSeekBinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.valtaza.imgedit.fragment.RadioCheckedListener;
import com.valtaza.imgedit.model.ColorTuneRange;
import com.valtaza.imgedit.view.CenterSeekBar;

import flc.ast.R;
import flc.ast.activity.edit.PicEditActivity;

import com.valtaza.imgedit.fliter.PhotoProcessing;

import com.valtaza.imgedit.view.imagezoom.DisplayType;

public class PhotoAdjustFragment extends BaseEditFragment<RadioSeekBinding> {
    public static final int INDEX = 8;
    private Bitmap mRetBitmap;
    /**
     * Defaults 1, 1 and 0 are what onShow restores before placing the slider thumbs.
     */
    private float mBrightness = 1.0f;
    private float mSaturation = 1.0f;
    private float mContrast = 0.0f;

    /**
     * Maps a real value to slider progress: minProgress + (max - min) * (value - range min) /
     * range span, truncated by the int cast. For a 0..100 bar and a range with min 0 and span 2,
     * value 1.0 gives 0 + 100 * 0.5 = 50.
     */
    private int calSeekBarProgress(CenterSeekBar centerSeekBar, float value, ColorTuneRange colorTuneRange) {
        return (int) (centerSeekBar.getMinProgress() + ((centerSeekBar.getMaxProgress() - centerSeekBar.getMinProgress()) * ((value - colorTuneRange.getMin()) / colorTuneRange.getRange())));
    }

    /**
     * Inverse of calSeekBarProgress; the * 1.0f forces floating-point division, which integer
     * division would collapse to 0 or 1. With the same bar and range, progress 50 gives 0 + 2 *
     * 0.5 = 1.0.
     */
    private float calSeekBarRealValue(CenterSeekBar centerSeekBar, int progress, ColorTuneRange colorTuneRange) {
        return colorTuneRange.getMin() + (colorTuneRange.getRange() * (((progress - centerSeekBar.getMinProgress()) * 1.0f) / (centerSeekBar.getMaxProgress() - centerSeekBar.getMinProgress())));
    }

    /**
     * Public static entry points that let listener objects reach the private handlers by plain
     * forwarding.
     */
    public static void handleCheckedChange(PhotoAdjustFragment photoAdjustFragment, RadioGroup radioGroup, int checkedId) {
        photoAdjustFragment.onCheckedChanged(radioGroup, checkedId);
    }

    public static void applySaturationProgress(PhotoAdjustFragment photoAdjustFragment, int progress) {
        photoAdjustFragment.setSaturation(progress);
    }

    public static void applyContrastProgress(PhotoAdjustFragment photoAdjustFragment, int progress) {
        photoAdjustFragment.setContrast(progress);
    }

    public static void applyBrightnessProgress(PhotoAdjustFragment photoAdjustFragment, int progress) {
        photoAdjustFragment.setBrightness(progress);
    }

    /**
     * Each setter uses its own bar and range: seekOne drives brightness, seekTwo contrast and
     * seekThree saturation.
     */
    private void setBrightness(int progress) {
        this.mBrightness = calSeekBarRealValue(this.mDataBinding.seekOne, progress, ColorTuneRange.BRIGHTNESS);
        updateImageViewBitmap();
    }

    private void setSaturation(int progress) {
        this.mSaturation = calSeekBarRealValue(this.mDataBinding.seekThree, progress, ColorTuneRange.SATURATION);
        updateImageViewBitmap();
    }

    private void setContrast(int progress) {
        this.mContrast = calSeekBarRealValue(this.mDataBinding.seekTwo, progress, ColorTuneRange.CONTRAST);
        updateImageViewBitmap();
    }

    /**
     * All bars are hidden first so at most one stays visible; an id matching no radio leaves all
     * hidden.
     */
    private void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.mDataBinding.seekOne.setVisibility(View.GONE);
        this.mDataBinding.seekThree.setVisibility(View.GONE);
        this.mDataBinding.seekTwo.setVisibility(View.GONE);
        if (checkedId == this.mDataBinding.radioOne.getId()) {
            this.mDataBinding.seekOne.setVisibility(View.VISIBLE);
        } else if (checkedId == this.mDataBinding.radioThree.getId()) {
            this.mDataBinding.seekThree.setVisibility(View.VISIBLE);
        } else if (checkedId == this.mDataBinding.radioTwo.getId()) {
            this.mDataBinding.seekTwo.setVisibility(View.VISIBLE);
        }
    }

    public static PhotoAdjustFragment newInstance() {
        return new PhotoAdjustFragment();
    }

    /**
     * tuneColor always starts from the main bitmap, not the previous preview, so slider moves
     * never compound.
     */
    private void updateImageViewBitmap() {
        Bitmap bitmap = this.mRetBitmap;
        Bitmap tunedBitmap = PhotoProcessing.tuneColor(this.mImgEditActivity.getMainBit(), this.mBrightness, this.mSaturation, this.mContrast);
        this.mRetBitmap = tunedBitmap;
        if (tunedBitmap != null) {
            // The new preview goes on the view before the old one is recycled, and the main bitmap
            // is never recycled here; a null result shows and recycles nothing.
            this.mImgEditActivity.mImgView.setImageBitmap(tunedBitmap);
            if (bitmap != null && !bitmap.isRecycled() && bitmap != this.mImgEditActivity.getMainBit()) {
                bitmap.recycle();
            }
        }
    }

    public void applyColorTune() {
        Bitmap bitmap = this.mRetBitmap;
        if (bitmap == null) {
            backToMain();
        } else {
            // Committing before backToMain matters: once this bitmap is the main one, backToMain's
            // identity check skips recycling it.
            this.mImgEditActivity.changeMainBitmap(bitmap, true);
            backToMain();
        }
    }

    @Override // flc.ast.fragment.photo.BaseEditFragment
    public void backToMain() {
        PicEditActivity picEditActivity = this.mImgEditActivity;
        // Mode 0 leaves this panel; the main bitmap is back on the view before the preview is
        // recycled.
        picEditActivity.mode = 0;
        picEditActivity.mImgView.setImageBitmap(picEditActivity.getMainBit());
        this.mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        this.mImgEditActivity.showFunc();
        Bitmap bitmap = this.mRetBitmap;
        if (bitmap != null) {
            if (bitmap != this.mImgEditActivity.getMainBit() && !this.mRetBitmap.isRecycled()) {
                this.mRetBitmap.recycle();
            }
            this.mRetBitmap = null;
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public void initView() {
        this.mDataBinding.seekOne.onSeekChangeListener = new AdjustProgressListener(this, 0);
        this.mDataBinding.seekThree.onSeekChangeListener = new AdjustProgressListener(this, 1);
        this.mDataBinding.seekTwo.onSeekChangeListener = new AdjustProgressListener(this, 2);
        this.mDataBinding.radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 1));
        // Checking radioOne after the radio listener is installed makes seekOne the initially
        // visible bar.
        this.mDataBinding.radioOne.setChecked(true);
        onShow();
    }

    @Override // flc.ast.fragment.photo.BaseEditFragment
    public void onShow() {
        // Clearing mRetBitmap here forgets any preview not freed by backToMain.
        this.mImgEditActivity.mode = INDEX;
        this.mRetBitmap = null;
        this.mBrightness = 1.0f;
        this.mSaturation = 1.0f;
        this.mContrast = 0.0f;
        CenterSeekBar centerSeekBar = this.mDataBinding.seekOne;
        // The literal 1.0f equals the just-reset mBrightness, so each thumb lands at its default
        // value's position.
        centerSeekBar.setCurrentProgress(calSeekBarProgress(centerSeekBar, 1.0f, ColorTuneRange.BRIGHTNESS));
        CenterSeekBar centerSeekBar2 = this.mDataBinding.seekThree;
        centerSeekBar2.setCurrentProgress(calSeekBarProgress(centerSeekBar2, this.mSaturation, ColorTuneRange.SATURATION));
        CenterSeekBar centerSeekBar3 = this.mDataBinding.seekTwo;
        centerSeekBar3.setCurrentProgress(calSeekBarProgress(centerSeekBar3, this.mContrast, ColorTuneRange.CONTRAST));
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public void initData() {
    }

    @Override // stark.common.basic.base.BaseNoModelFragment
    public int onCreate() {
        return R.layout.fragment_photo_adjust;
    }
}
