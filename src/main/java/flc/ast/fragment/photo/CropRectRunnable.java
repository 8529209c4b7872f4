/*
 * Resets the crop view's rectangle to the bounds of the bitmap currently shown, so the crop area
 * starts out covering the whole image.
 */
package flc.ast.fragment.photo;

import android.graphics.RectF;

public final class CropRectRunnable implements Runnable {
    public final PhotoCropFragment fragment;

    public CropRectRunnable(PhotoCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BaseEditFragment fragment = this.fragment;
        RectF bitmapRect = fragment.mImgEditActivity.mImgView.getBitmapRect();
        fragment.mImgEditActivity.mCropView.setCropRect(bitmapRect);
    }
}
