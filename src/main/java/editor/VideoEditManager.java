package editor;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import callback.ExportProgressListener;
import callback.ProgressCallback;

import stark.common.basic.utils.WorkPathUtil;

/**
 * The video edits that run through a manager: trimming and speed, each written to a new file in the work
 * folder and reported to the callback.
 */
public class VideoEditManager {

    /** Keeps the part of the video from startMs to endMs. */
    public void tailor(String path, long startMs, long endMs, ProgressCallback callback) {
        // Each call gets a new output path from WorkPathUtil.
        String outPath = WorkPathUtil.generateVideoFilePath(path);
        EpVideo video = new EpVideo(path);
        // clip takes seconds, first the start and then the length. For example, 1500 to 4000 ms
        // clips from 1.5 s for 2.5 s.
        video.clip(startMs / 1000f, (endMs - startMs) / 1000f);
        EpEditor.exec(video, new EpEditor.OutputOption(outPath), new ExportProgressListener(this, callback, outPath, 3));
    }

    /** Plays the video speed times as fast. */
    public void changeSpeed(String path, float speed, ProgressCallback callback) {
        String outPath = WorkPathUtil.generateVideoFilePath(path);
        EpEditor.changePTS(path, outPath, speed, new ExportProgressListener(this, callback, outPath, 3));
    }
}
