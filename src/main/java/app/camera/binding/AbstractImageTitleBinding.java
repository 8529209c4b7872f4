/*
 * Keeps an image, a relative layout and a title bar from one inflated layout as final public
 * fields, which ImageTitleBinding fills through this constructor.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class AbstractImageTitleBinding extends ViewDataBinding {

    public final ImageView image;
    public final RelativeLayout relativeLayout;
    public final TitleBar titleBar;

    public AbstractImageTitleBinding(DataBindingComponent _bindingComponent, View _root, ImageView image,
        RelativeLayout relativeLayout, TitleBar titleBar) {
        // Zero local field slots, so the binding registers no observable listeners for these
        // views.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.relativeLayout = relativeLayout;
        this.titleBar = titleBar;
    }

}
