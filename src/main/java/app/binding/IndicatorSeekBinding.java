/*
 * Abstract holder with typed access to two IndicatorSeekBar widgets and a value label from one
 * bound layout; the 0 given to the base constructor means no local fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class IndicatorSeekBinding extends ViewDataBinding {
   public final IndicatorSeekBar leftSeekBar;
   public final IndicatorSeekBar rightSeekBar;
   public final TextView valueText;

   public IndicatorSeekBinding(DataBindingComponent bindingComponent, View root, IndicatorSeekBar leftSeekBar, IndicatorSeekBar rightSeekBar, TextView valueText) {
      super(bindingComponent, root, 0);
      this.leftSeekBar = leftSeekBar;
      this.rightSeekBar = rightSeekBar;
      this.valueText = valueText;
   }
}
