/*
 * Abstract holder with direct references to an edit field, an icon and two text views of one bound
 * layout; the 0 given to the base constructor means it observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
   public final EditText editText;
   public final ImageView iconView;
   public final TextView subtitleText;
   public final TextView titleText;

   public EditTextBinding(DataBindingComponent bindingComponent, View root, EditText editText, ImageView iconView, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, 0);
      this.editText = editText;
      this.iconView = iconView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
