/*
 * Abstract binding exposing an image, a linear-layout container and three text views of one layout
 * as public final fields, set once by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBlockBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * The base gets a count of 0 observed fields, so these views are only stored.
     */
    public ImageTextBlockBinding(final DataBindingComponent bindingComponent, final View view, final ImageView imageView, final LinearLayout container, final TextView titleText, final TextView subtitleText, final TextView footerText) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
