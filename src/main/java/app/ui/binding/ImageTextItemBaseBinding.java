/*
 * Keeps an item's icon and title as final fields, stored by the constructor from a subclass; no
 * data is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an item with an icon and a title.
 */
public abstract class ImageTextItemBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleText;

    public ImageTextItemBaseBinding(DataBindingComponent bindings, View root, ImageView icon, TextView titleText) {
        // No observed fields, so no change callbacks arrive.
        super(bindings, root, 0);
        this.icon = icon;
        this.titleText = titleText;
    }
}
