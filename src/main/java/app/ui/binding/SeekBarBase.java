/*
 * Holds one BubbleSeekBar for a data-binding subclass, exposed as seekBar.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.BubbleSeekBar;

public abstract class SeekBarBase extends ViewDataBinding {
    public final BubbleSeekBar seekBar;

    public SeekBarBase(DataBindingComponent bindingComponent, View root, BubbleSeekBar seekBar2) {
        // Passing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.seekBar = seekBar2;
    }
}
