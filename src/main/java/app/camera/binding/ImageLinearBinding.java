/*
 * Holds an image, two text views and their LinearLayout container as public final fields for a
 * layout with no variables.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The constructor order is image, container, title, subtitle. Fields are assigned directly,
     * and no observable local fields are tracked.
     */
    public ImageLinearBinding(DataBindingComponent bindingComponent, View root, ImageView image, LinearLayout container, TextView title, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
}
