/*
 * Abstract base holding one image view and one text view in public final fields, set by a
 * subclass's positional super call. The 0 passed to ViewDataBinding registers no observable
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public final TextView textView;

    public ImageTextBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                   View _root,
                                   ImageView imageView,
                                   TextView textView) {
        super(_bindingComponent, _root, 0);

        this.imageView = imageView;
        this.textView = textView;
    }
}
