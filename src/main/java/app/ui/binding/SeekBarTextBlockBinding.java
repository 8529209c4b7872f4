package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a seek bar with a label text and a value text.
 */
public abstract class SeekBarTextBlockBinding extends ViewDataBinding {
    public final SeekBar seekBar;
    public final TextView labelText;
    public final TextView valueText;

    public SeekBarTextBlockBinding(final DataBindingComponent bindingComponent, final View view, final SeekBar seekBar, final TextView labelText, final TextView valueText) {
        // The 0 tells the base that no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.seekBar = seekBar;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
