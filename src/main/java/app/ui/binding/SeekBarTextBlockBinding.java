/*
 * Abstract binding holding a seek bar, a title text and a progress text of one layout as public
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarTextBlockBinding extends ViewDataBinding {
    public final SeekBar progressBar;
    public final TextView tvTitle;
    public final TextView tvProgress;

    /**
     * Passes 0 observed fields to the base and stores the three views as given.
     */
    public SeekBarTextBlockBinding(final DataBindingComponent bindingComponent, final View view, final SeekBar progressBar, final TextView tvTitle, final TextView tvProgress) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.tvProgress = tvProgress;
    }
}
