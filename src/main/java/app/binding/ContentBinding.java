/*
 * Holds final references to a button, an image, a relative layout and a nested ImageTextBinding
 * for an included layout. All are passed in at construction together with the root view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

  public final Button button;

  public final ImageView imageView;

  public final RelativeLayout layout;

  public final ImageTextBinding includedLayout;

  public ContentBinding(
      DataBindingComponent bindingComponent,
      View root,
      Button button,
      ImageView imageView,
      RelativeLayout layout,
      ImageTextBinding includedLayout) {
    // Reserves one observed local field, where the sibling bindings without an included binding
    // reserve none.
    super(bindingComponent, root, 1);
    this.button = button;
    this.imageView = imageView;
    this.layout = layout;
    this.includedLayout = includedLayout;
  }
}
