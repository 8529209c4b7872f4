/*
 * Holds an image and a title text view as public final fields for a layout with no variables.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root, ImageView image, TextView title) {
        // Zero observable local fields are tracked; the fields are assigned in parameter order.
        super(bindingComponent, root, 0);
        this.image = image;
        this.title = title;
    }
}
