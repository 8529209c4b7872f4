/*
 * Holds final references to an image, a linear layout and a title text view of a list row, plus
 * the item variable that ItemBindingImpl reads the title from.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  /**
   * A variable for [ListItem]
   */
  public ListItem item;

  public final ImageView imageView;

  public final LinearLayout layout;

  public final TextView titleText;

  public ItemBinding(
      DataBindingComponent bindingComponent,
      View root,
      ImageView imageView,
      LinearLayout layout,
      TextView titleText) {
    // No observed local fields; a new item arrives only through setVariable.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.layout = layout;
    this.titleText = titleText;
  }
}
