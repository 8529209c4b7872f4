/*
 * Holds final references to three text views of one layout, set once at construction with the root
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ThreeTextBinding(
      DataBindingComponent bindingComponent,
      View root,
      TextView firstText,
      TextView secondText,
      TextView thirdText) {
    // No local fields are observed for change.
    super(bindingComponent, root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
