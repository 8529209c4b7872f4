/*
 * Burns the text overlay into the video in two steps. doBackground renders mTextStickerView to a
 * bitmap, writes it as a PNG at a fresh path kept in bitmapPath, and emits whether the save
 * worked. accept then starts an EpEditor job that draws that PNG over the main video into a new
 * temporary mp4. The job reports to a MediaEditorListener of type 1 with this callback as owner,
 * so the outcome comes back through TextEditTask.
 */
package app.ast.fragment.video;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.util.Log;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

// 开始绘制文字的回调
public final class TextBitmapCallback implements RxUtil.Callback {
    /**
     * Assigned in doBackground and read in accept, so accept depends on doBackground having run
     * first.
     */
    public String bitmapPath;
    public final VideoTextFragment fragment;

    public TextBitmapCallback(VideoTextFragment videoTextFragment) {
        this.fragment = videoTextFragment;
    }

    @Override  // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(fragment.mTextStickerView);
        bitmapPath = FileUtil.generateFilePath("/image", ".png");
        File file = com.blankj.utilcode.util.FileUtils.getFileByPath(bitmapPath);
        // 将文字图层保存为PNG图片
        boolean saved = false;
        // The empty, recycled and uncreatable-file cases each log a message and leave saved false
        // instead of throwing.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            Log.e("ImageUtils", "bitmap is empty.");
        } else if (bitmap.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
        } else if (!com.blankj.utilcode.util.FileUtils.createFileByDeleteOldFile(file)) {
            Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
        } else {
            OutputStream stream = null;
            try {
                stream = new BufferedOutputStream(new FileOutputStream(file));
                // PNG is lossless, so the quality value of 100 does not change the output;
                // compress returns false if encoding fails.
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally flushes the buffered stream and releases the file even when
                // opening or writing it failed.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        observableEmitter.onNext(saved);
    }

    @Override  // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // The PNG is placed at 0,0 and sized to videoWidth by videoHeight, so it covers the whole
        // frame.
        EpDraw epDraw = new EpDraw(bitmapPath, 0, 0, fragment.videoWidth, fragment.videoHeight, false);
        epDraw.setRotate(0);
        String generateFilePath = FileUtil.generateFilePath("/appTmpVideo", ".mp4");
        EpVideo epVideo = new EpVideo(fragment.mVideoEditActivity.getMainPath());
        epVideo.addDraw(epDraw);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(generateFilePath), new MediaEditorListener(1, generateFilePath, this));
    }
}
