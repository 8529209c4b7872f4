/*
 * Holds final references to the views of a screen layout: a button, back, close and more images, a
 * bottom linear layout, a content relative layout, a title text view, and a nested
 * ImageTextBinding for an included layout. All are passed in once at construction along with the
 * root view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {

  public final Button button;

  public final ImageView backImage;
  public final ImageView closeImage;
  public final ImageView moreImage;
  public final LinearLayout bottomLayout;
  public final RelativeLayout contentLayout;
  public final ImageTextBinding includedLayout;
  public final TextView titleText;

  public MainBinding(
      DataBindingComponent bindingComponent,
      View root,
      Button button,
      ImageView backImage,
      ImageView closeImage,
      ImageView moreImage,
      LinearLayout bottomLayout,
      RelativeLayout contentLayout,
      ImageTextBinding includedLayout,
      TextView titleText) {
    // One observed local field; MainBindingImpl treats local field 0 as the included binding.
    super(bindingComponent, root, 1);
    this.button = button;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.moreImage = moreImage;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.includedLayout = includedLayout;
    this.titleText = titleText;
  }
}
