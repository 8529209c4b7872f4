/*
 * Offers an enhanced version of the main picture, produced by the vision AI API, with a button
 * that flips between the enhanced and the original image. mClickEnhance is true while the original
 * is showing. mResultBitmap holds the enhanced bitmap so later flips and applyEnhanceImage can
 * reuse it instead of calling the API again. onShow, which is called from initData, clears that
 * bitmap each time the tool is shown. applyEnhanceImage leaves without changes while the original
 * is showing, commits a held result through changeMainBitmap, or otherwise requests one.
 */
package flc.ast.fragment.photo;

import imgedit.binding.ItemBinding;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.apis.ApiManager;

public class PhotoResumeFragment extends BaseEditFragment<ItemBinding> {

    public static final int INDEX = 11;

    private Bitmap mResultBitmap;
    private boolean mClickEnhance;

    public static void setResultBitmap(PhotoResumeFragment fragment, Bitmap bitmap) {
        fragment.mResultBitmap = bitmap;
    }

    public static PhotoResumeFragment newInstance() {
        return new PhotoResumeFragment();
    }

    @Override
    public void initView() {
        mClickEnhance = true;
        mDataBinding.image.setOnClickListener(this);
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public int onCreate() {
        return 2131558592;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ftv) {
            // The flag and highlight flip before any request starts, so a second tap while
            // enhancing takes the else branch and restores the original.
            if (mClickEnhance) {
                mClickEnhance = false;
                mDataBinding.image.setSelected(true);
                if (mResultBitmap != null) {
                    mImgEditActivity.mImgView.setImageBitmap(mResultBitmap);
                    ToastUtils.showShort(R.string.resume_enhanced);
                    return;
                }
                showDialog(getString(R.string.resume_handling));
                ApiManager.visionAiApi().enhancePhoto(this, mImgEditActivity.getMainBit(), new ResultCallback(this, 0));
            } else {
                mClickEnhance = true;
                mDataBinding.image.setSelected(false);
                mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
                ToastUtils.showShort(R.string.resume_original);
            }
        }
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // Clearing the result makes each visit ask the API again. mClickEnhance is not reset here.
        mResultBitmap = null;
    }

    public void applyEnhanceImage() {
        if (mClickEnhance) {
            backToMain();
            return;
        }
        if (mResultBitmap == null) {
            showDialog(getString(R.string.resume_handling));
            ApiManager.visionAiApi().enhancePhoto(this, mImgEditActivity.getMainBit(), new ResultCallback(this, 1));
        } else {
            mImgEditActivity.changeMainBitmap(mResultBitmap, true);
            backToMain();
        }
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = 0;
        mImgEditActivity.showFunc();
    }
}
