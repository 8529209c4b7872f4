/*
 * Abstract binding for a screen with two IndicatorSeekBars, two ImageViews, a label and a
 * StandardGSYVideoPlayer. A subclass finds the views and passes them in, and they are stored as
 * given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class SeekBarVideoBaseBinding extends ViewDataBinding {

    public final IndicatorSeekBar seekBarStart;
    public final IndicatorSeekBar seekBarEnd;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final TextView label;
    public final StandardGSYVideoPlayer videoPlayer;

    public SeekBarVideoBaseBinding(DataBindingComponent bindings, android.view.View root, com.warkiz.widget.IndicatorSeekBar seekBarStart, com.warkiz.widget.IndicatorSeekBar seekBarEnd, android.widget.ImageView imageStart, android.widget.ImageView imageEnd, android.widget.TextView label, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer)
    {
        // A count of 0 declares no observable local fields.
        super(bindings, root, 0);
        this.seekBarStart = seekBarStart;
        this.seekBarEnd = seekBarEnd;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.label = label;
        this.videoPlayer = videoPlayer;
    }
}
