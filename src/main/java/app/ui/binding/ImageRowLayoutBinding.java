/*
 * Abstract binding holding three image views, left, centre and right, plus a title and a subtitle
 * text of one row layout. Subclasses locate the views and pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowLayoutBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Passes 0 observed fields to the base. The five views are stored in parameter order.
     */
    public ImageRowLayoutBinding(final DataBindingComponent bindingComponent, final View view, final ImageView leftIcon, final ImageView centerIcon, final ImageView rightIcon, final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
