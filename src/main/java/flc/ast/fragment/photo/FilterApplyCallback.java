/*
 * Applies one numbered filter to a copy of the main bitmap off the main thread. The filtered copy
 * is shown in the image view as a preview, and the main bitmap itself is left unchanged.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;

import com.valtaza.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FilterApplyCallback implements RxUtil.Callback {
    public final PhotoFilterFragment filterFragment;
    public final int filterType;

    public FilterApplyCallback(PhotoFilterFragment filterFragment, int filterType) {
        this.filterFragment = filterFragment;
        this.filterType = filterType;
    }

    @Override
    public final void accept(Object o) {
        Bitmap bitmap = (Bitmap)o;
        PhotoFilterFragment fragment = this.filterFragment;
        fragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        // The previous preview is freed before it is replaced, but never when it is the main
        // bitmap, which the activity still holds.
        if (PhotoFilterFragment.getFilterBitmap(fragment) != null && !PhotoFilterFragment.getFilterBitmap(fragment).isRecycled() && PhotoFilterFragment.getFilterBitmap(fragment) != fragment.mImgEditActivity.getMainBit()) {
            PhotoFilterFragment.getFilterBitmap(fragment).recycle();
        }
        PhotoFilterFragment.setFilterBitmap(fragment, bitmap);
        fragment.mImgEditActivity.mImgView.setImageBitmap(PhotoFilterFragment.getFilterBitmap(fragment));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The mutable ARGB_8888 copy lets PhotoProcessing write pixels in place without touching
        // the main bitmap.
        Bitmap bitmap = Bitmap.createBitmap(this.filterFragment.mImgEditActivity.getMainBit().copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.applyFilter(bitmap, this.filterType);
        observableEmitter.onNext(bitmap);
    }
}
