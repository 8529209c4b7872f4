/*
 * Holds final references to an image and two text views, set once at construction with the root
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

  public final ImageView imageView;
  public final TextView firstText;
  public final TextView secondText;

  public ImageTextBinding(
      DataBindingComponent bindingComponent,
      View root,
      ImageView imageView,
      TextView firstText,
      TextView secondText) {
    // No local fields are observed, so this binding raises no field changes of its own.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
