/*
 * Abstract holder for a panel made of two nested ThreeTextBinding children, two AppCompatSeekBar
 * controls and three labels from one bound layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarPanelBinding extends ViewDataBinding {
   public final ThreeTextBinding bottomInfo;
   public final TextView centerLabel;
   public final TextView endLabel;
   public final AppCompatSeekBar seekBarEnd;
   public final AppCompatSeekBar seekBarStart;
   public final TextView startLabel;
   public final ThreeTextBinding topInfo;

   /**
    * The parameters come bottomInfo before topInfo, so subclasses must pass the two nested
    * bindings in that order.
    */
   public SeekBarPanelBinding(DataBindingComponent bindingComponent, View root, ThreeTextBinding bottomInfo, ThreeTextBinding topInfo, AppCompatSeekBar seekBarStart, AppCompatSeekBar seekBarEnd, TextView startLabel, TextView endLabel, TextView centerLabel) {
      // Two observed local fields; CompressPanelBinding maps id 0 to topInfo and id 1 to
      // bottomInfo.
      super(bindingComponent, root, 2);
      this.bottomInfo = bottomInfo;
      this.topInfo = topInfo;
      this.seekBarStart = seekBarStart;
      this.seekBarEnd = seekBarEnd;
      this.startLabel = startLabel;
      this.endLabel = endLabel;
      this.centerLabel = centerLabel;
   }
}
