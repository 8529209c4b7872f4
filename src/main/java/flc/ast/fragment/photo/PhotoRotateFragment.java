/*
 * Rotates and flips the main picture by swapping the activity's image view for its shared
 * RotateImageView. initView wires a seek bar and three buttons to listeners tagged 0 to 2, borrows
 * the rotate view and calls onShow. onShow reloads the main bitmap, clears the angle, flips and
 * scale, and shows the rotate view in place of the image view. applyRotateImage starts a
 * RotateBitmapCallback behind a progress dialog only when the view holds a positive angle or a
 * flip. backToMain swaps the two views back and shows the function menu.
 */
package flc.ast.fragment.photo;

import flc.ast.R;

import imgedit.binding.ImageSeekBinding;

import android.view.View;

import com.valtaza.imgedit.view.RotateImageView;

import stark.common.basic.utils.RxUtil;

import com.valtaza.imgedit.view.imagezoom.DisplayType;

public class PhotoRotateFragment extends BaseEditFragment<ImageSeekBinding> {

    public static final String TAG = PhotoRotateFragment.class.getName();
    public static final int INDEX = 4;

    /**
     * Set to 0 by each onShow; apart from that it is read and written only through the static
     * accessors below.
     */
    private int currentAngel = 0;
    private RotateImageView mRotateView;

    public static RotateImageView getRotateView(PhotoRotateFragment fragment) {
        return fragment.mRotateView;
    }

    public static int getCurrentAngel(PhotoRotateFragment fragment) {
        return fragment.currentAngel;
    }

    public static void setCurrentAngel(PhotoRotateFragment fragment, int angel) {
        fragment.currentAngel = angel;
    }

    public static PhotoRotateFragment newInstance() {
        return new PhotoRotateFragment();
    }

    @Override
    public void initView() {
        mDataBinding.seekBar.setProgress(0);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        mDataBinding.imageFirst.setOnClickListener(new RotateClickListener(this, 0));
        mDataBinding.imageSecond.setOnClickListener(new RotateClickListener(this, 1));
        mDataBinding.imageThird.setOnClickListener(new RotateClickListener(this, 2));

        mRotateView = mImgEditActivity.mRotateView;
        onShow();
    }

    @Override
    public void initData() {}

    @Override
    public int onCreate() {
        return 2131558593;
    }

    @Override
    public void onShow() {
        currentAngel = 0;
        mImgEditActivity.mode = INDEX;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.mImgView.setVisibility(View.GONE);
        mDataBinding.seekBar.setProgress(0);
        // The rect is read after the image view has been given the main bitmap and FIT_TO_SCREEN.
        // It is handed over together with that same bitmap, so the rotate view starts from that
        // frame.
        mImgEditActivity.mRotateView.setImage(mImgEditActivity.getMainBit(), mImgEditActivity.mImgView.getBitmapRect());
        // Every transform is zeroed, so a new visit never inherits an earlier rotation that was
        // not applied. invalidate then redraws the view with these values.
        mImgEditActivity.mRotateView.rotateAngle = 0;
        mImgEditActivity.mRotateView.flipVertical = false;
        mImgEditActivity.mRotateView.flipHorizontal = false;
        mImgEditActivity.mRotateView.scale = 1.0f;
        mImgEditActivity.mRotateView.invalidate();
        mImgEditActivity.mRotateView.setVisibility(View.VISIBLE);
    }

    public void applyRotateImage() {
        // Nothing to save when the image was neither rotated nor flipped
        if (mRotateView.rotateAngle <= 0 && !mRotateView.flipHorizontal && !mRotateView.flipVertical) {
            backToMain();
            return;
        }
        saveRotateImage();
    }

    /**
     * The dialog appears before the callback is started, so the user sees progress while the
     * rotated bitmap is produced.
     */
    private void saveRotateImage() {
        showDialog(getString(R.string.edit_handling));
        RxUtil.create(new RotateBitmapCallback(this));
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = 0;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mRotateView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }
}
