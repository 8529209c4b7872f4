/*
 * Holds a final reference to one text view, set at construction with the root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

  public final TextView textView;

  public SingleTextBinding(
      DataBindingComponent bindingComponent,
      View root,
      TextView textView) {
    // No local fields are observed.
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
