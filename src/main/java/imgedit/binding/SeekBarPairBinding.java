/*
 * Base binding holding two SeekBars in public final fields; the constructor passes the root and
 * zero observable fields to ViewDataBinding.
 */
package imgedit.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarPairBinding extends ViewDataBinding {

    public final SeekBar seekBarFirst;
    public final SeekBar seekBarSecond;

    /**
     * Both arguments are SeekBars, so swapping them compiles and silently exchanges the fields.
     */
    public SeekBarPairBinding(DataBindingComponent component, View view, SeekBar seekBarFirst, SeekBar seekBarSecond) {
        super(component, view, 0);
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
    }
}
