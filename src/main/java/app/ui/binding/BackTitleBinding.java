/*
 * Base binding that keeps a back ImageView and a title TextView for one layout root. Subclasses
 * find the views and pass them in, and this class only stores them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BackTitleBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final TextView titleText;

    public BackTitleBinding(DataBindingComponent bindings, android.view.View root, android.widget.ImageView backImage, android.widget.TextView titleText)
    {
        // The third argument 0 tells ViewDataBinding that this layout tracks no observable local
        // fields.
        super(bindings, root, 0);
        this.backImage = backImage;
        this.titleText = titleText;
    }
}
