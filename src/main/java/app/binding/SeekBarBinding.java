/*
 * Holds final references to a seek bar and three text labels of one layout. They are fixed at
 * construction and passed, with the root view, to the data binding base.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {

  public final AppCompatSeekBar seekBar;

  public final TextView leftLabel;

  public final TextView centerLabel;

  public final TextView rightLabel;

  public SeekBarBinding(
      DataBindingComponent bindingComponent,
      View root,
      AppCompatSeekBar seekBar,
      TextView leftLabel,
      TextView centerLabel,
      TextView rightLabel) {
    // No local fields are observed for change.
    super(bindingComponent, root, 0);
    this.seekBar = seekBar;
    this.leftLabel = leftLabel;
    this.centerLabel = centerLabel;
    this.rightLabel = rightLabel;
  }
}
