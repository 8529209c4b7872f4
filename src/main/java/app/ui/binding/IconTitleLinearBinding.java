/*
 * Abstract binding that holds an icon ImageView, a StkLinearLayout container and a title TextView
 * for one root. Subclasses supply the views, and they are stored as given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class IconTitleLinearBinding extends ViewDataBinding {

    public final ImageView icon;
    public final StkLinearLayout linearLayout;
    public final TextView title;

    public IconTitleLinearBinding(DataBindingComponent bindings, android.view.View root, android.widget.ImageView icon, stark.common.basic.view.container.StkLinearLayout linearLayout, android.widget.TextView title)
    {
        // A count of 0 declares no observable local fields.
        super(bindings, root, 0);
        this.icon = icon;
        this.linearLayout = linearLayout;
        this.title = title;
    }
}
