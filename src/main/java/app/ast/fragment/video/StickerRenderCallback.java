/*
 * Burns the chosen sticker into the current video. doBackground resolves the selected sticker icon
 * to a path and emits it. accept then takes the sticker's rectangle and rotation from the sticker
 * view, maps the rectangle onto the video frame, and starts an EpEditor job that writes a new
 * temporary mp4. The job reports to an EditResult that carries this callback, the sticker path and
 * the output path as owner, input and output, which StickerResultTask reads back.
 */
package app.ast.fragment.video;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.RectF;

import app.device.EditResult;

import com.valtaza.imgedit.view.StickerItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;
import java.util.LinkedHashMap;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

// 开始绘制贴图的回调
public final class StickerRenderCallback implements RxUtil.Callback {
    public final VideoStickerFragment fragment;

    public StickerRenderCallback(VideoStickerFragment videoStickerFragment) {
        this.fragment = videoStickerFragment;
    }

    @Override  // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoStickerFragment videoStickerFragment = this.fragment;
        // The emitted value is the String that accept casts back.
        observableEmitter.onNext(videoStickerFragment.getDrawableUrl(videoStickerFragment.mContext, videoStickerFragment.selectStickerIcon));
    }

    @Override  // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String str = (String) obj;
        VideoStickerFragment videoStickerFragment = this.fragment;
        LinkedHashMap<Integer, StickerItem> bank = videoStickerFragment.mStickerView.getBank();
        Iterator<Integer> it = bank.keySet().iterator();
        // Each entry overwrites item and rotateAngle, so after the loop they hold the last sticker
        // in the bank's insertion order.
        while (it.hasNext()) {
            videoStickerFragment.item = bank.get(it.next());
            videoStickerFragment.rotateAngle = videoStickerFragment.item.rotateAngle;
        }
        // Converts the sticker's rect, measured against the player view, into the videoWidth by
        // videoHeight frame of the video.
        RectF realRect = ViewUtil.getRealRect(videoStickerFragment.mVideoEditActivity.mVideoView, videoStickerFragment.videoWidth, videoStickerFragment.videoHeight, videoStickerFragment.item.rect);
        // The origin is truncated to whole pixels, so a left of 12.8 becomes 12, while width and
        // height stay as floats.
        int i = (int) realRect.left;
        int i2 = (int) realRect.top;
        float width = realRect.width();
        float height = realRect.height();
        EpDraw epDraw = new EpDraw(str, i, i2, width, height, false);
        epDraw.setRotate(videoStickerFragment.rotateAngle);
        // The result goes to a newly generated path under /appTmpVideo rather than over the main
        // video.
        String generateFilePath = FileUtil.generateFilePath("/appTmpVideo", ".mp4");
        EpVideo epVideo = new EpVideo(videoStickerFragment.mVideoEditActivity.getMainPath());
        epVideo.addDraw(epDraw);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(generateFilePath), new EditResult((Object) this, (Object) str, (Object) generateFilePath, 28));
    }
}
