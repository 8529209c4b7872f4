/*
 * Keeps an overlay the same size as the view it listens to. On every layout change, taskType 0
 * resizes a VideoStickerFragment's sticker view, and any other value resizes a VideoTextFragment's
 * text sticker view. Width and height come from the new right minus left and bottom minus top; the
 * old bounds are ignored.
 */
package app.ast.fragment.video;

import android.view.View;
import android.widget.RelativeLayout;

// 让贴图或文字视图的尺寸跟随布局变化
public final class StickerTextLayoutListener implements View.OnLayoutChangeListener {
    private final int taskType;
    public final BaseEditVideoFragment fragment;

    public StickerTextLayoutListener(BaseEditVideoFragment baseEditVideoFragment, int i) {
        this.taskType = i;
        this.fragment = baseEditVideoFragment;
    }


    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = this.taskType;
        BaseEditVideoFragment baseEditVideoFragment = this.fragment;
        switch (i9) {
            case 0:
                VideoStickerFragment videoStickerFragment = (VideoStickerFragment) baseEditVideoFragment;
                // The params are cast to RelativeLayout.LayoutParams, so the overlay must sit in a
                // RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoStickerFragment.mStickerView.getLayoutParams();
                // For example, new bounds of left 0, right 1080, top 200 and bottom 808 give a
                // 1080 by 608 overlay.
                layoutParams.width = i3 - i;
                layoutParams.height = i4 - i2;
                // The edited params are set back onto the view, so it is laid out again at the new
                // size.
                videoStickerFragment.mStickerView.setLayoutParams(layoutParams);
                return;
            default:
                VideoTextFragment videoTextFragment = (VideoTextFragment) baseEditVideoFragment;
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) videoTextFragment.mTextStickerView.getLayoutParams();
                layoutParams2.width = i3 - i;
                layoutParams2.height = i4 - i2;
                videoTextFragment.mTextStickerView.setLayoutParams(layoutParams2);
                return;
        }
    }
}
