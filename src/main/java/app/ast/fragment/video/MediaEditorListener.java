/*
 * Receives progress, success and failure events from an EpEditor job and routes them by taskType:
 * 0 means the owner is a VideoMusicFragment, and any other value means it is a TextBitmapCallback
 * whose fragment is a VideoTextFragment. Progress text goes straight to the fragment's showDialog.
 * Success and failure are posted to the activity's UI thread as a MusicEditTask or TextEditTask,
 * with code 0 for success and 1 for failure. outputPath travels with the listener so those tasks
 * can delete or adopt the file the job wrote.
 */
package app.ast.fragment.video;

import flc.ast.R;

import VideoHandle.OnEditorListener;

// 视频编辑任务的回调
public final class MediaEditorListener implements OnEditorListener {
    /**
     * Picks the owner type; owner must match it or the casts below throw ClassCastException.
     */
    private final int taskType;
    public final Object owner;
    public final String outputPath;

    public MediaEditorListener(int i, String str, Object obj) {
        this.taskType = i;
        this.owner = obj;
        this.outputPath = str;
    }

    @Override // VideoHandle.OnEditorListener
    public final void onFailure() {
        switch (this.taskType) {
            case 0:
                ((VideoMusicFragment) this.owner).getActivity().runOnUiThread(new MusicEditTask(this, 1));
                return;
            default:
                ((TextBitmapCallback) this.owner).fragment.getActivity().runOnUiThread(new TextEditTask(this, 1));
                return;
        }
    }

    @Override // VideoHandle.OnEditorListener
    public final void onProgress(float f) {
        switch (this.taskType) {
            case 0:
                VideoMusicFragment videoMusicFragment = (VideoMusicFragment) this.owner;
                StringBuilder sb = new StringBuilder();
                sb.append(videoMusicFragment.getString(R.string.video_music_progress));
                // f is a fraction of the job, so 0.456 is shown here as 46 through rounding, while
                // the text branch below truncates it to 45.
                sb.append(Math.round(f * 100.0f));
                sb.append("%");
                videoMusicFragment.showDialog(sb.toString());
                return;
            default:
                TextBitmapCallback textBitmapCallback = (TextBitmapCallback) this.owner;
                VideoTextFragment videoTextFragment = textBitmapCallback.fragment;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(textBitmapCallback.fragment.getString(R.string.video_text_progress));
                sb2.append((int) (f * 100.0f));
                sb2.append("%");
                videoTextFragment.showDialog(sb2.toString());
                return;
        }
    }

    @Override // VideoHandle.OnEditorListener
    public final void onSuccess() {
        switch (this.taskType) {
            case 0:
                ((VideoMusicFragment) this.owner).getActivity().runOnUiThread(new MusicEditTask(this, 0));
                return;
            default:
                ((TextBitmapCallback) this.owner).fragment.getActivity().runOnUiThread(new TextEditTask(this, 0));
                return;
        }
    }
}
