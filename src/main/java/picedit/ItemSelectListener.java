/*
 * Seek-bar listener: on each thumb move, the position indexes names, and the entry goes to the
 * activity as a frame value when mode is 0, or as a speed for any other mode.
 */
package picedit;

import flc.ast.activity.edit.VideoGifActivity;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class ItemSelectListener implements OnSeekChangeListener {
    public final int mode;
    public final VideoGifActivity activity;
    public final String[] names;

    public ItemSelectListener(VideoGifActivity activity, String[] names, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.names = names;
    }

    @Override
    public void onSeeking(SeekParams event) {
        // The thumb position must be a valid index of names; thumb 2 picks names[2], and one past
        // the end throws.
        int clickPos = event.thumbPosition;
        switch (mode) {
            case 0:
                String frame = names[clickPos];
                VideoGifActivity.forwardFrame(activity, frame);
                break;
            default:
                String speed = names[clickPos];
                VideoGifActivity.forwardSpeed(activity, speed);
                break;
        }
    }
}
