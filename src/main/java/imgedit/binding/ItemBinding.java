/*
 * Abstract data-binding class for a layout whose only exposed view is one ImageView; the 0 passed
 * to ViewDataBinding means no observable fields.
 */
package imgedit.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final ImageView image;

    public ItemBinding(DataBindingComponent _bindingComponent, View _root,
                       ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
