/*
 * Abstract binding that holds an icon ImageView with title and subtitle TextViews for one root. A
 * subclass supplies the views, and they are stored as given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTwoTextBaseBinding(DataBindingComponent bindings, android.view.View root, android.widget.ImageView icon, android.widget.TextView titleText, android.widget.TextView subtitleText)
    {
        // A count of 0 declares no observable local fields.
        super(bindings, root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
