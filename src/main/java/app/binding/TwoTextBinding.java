/*
 * Abstract holder for a title and a value text view of one bound layout; the 0 given to the base
 * constructor means it observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
   public final TextView titleText;
   public final TextView valueText;

   public TwoTextBinding(DataBindingComponent bindingComponent, View root, TextView titleText, TextView valueText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.valueText = valueText;
   }
}
