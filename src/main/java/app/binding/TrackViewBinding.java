/*
 * Abstract holder for a ScrollClipVideoTrackView and three text views (start, end, duration) from
 * one bound layout; the 0 given to the base constructor means it observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

public abstract class TrackViewBinding extends ViewDataBinding {
   public final TextView durationText;
   public final TextView endText;
   public final ScrollClipVideoTrackView trackView;
   public final TextView startText;

   /**
    * Subclasses must pass the three text views before the track view, matching the order in which
    * the fields are assigned.
    */
   public TrackViewBinding(DataBindingComponent bindingComponent, View root, TextView startText, TextView endText, TextView durationText, ScrollClipVideoTrackView trackView) {
      super(bindingComponent, root, 0);
      this.startText = startText;
      this.endText = endText;
      this.durationText = durationText;
      this.trackView = trackView;
   }
}
