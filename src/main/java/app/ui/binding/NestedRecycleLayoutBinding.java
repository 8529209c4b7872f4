/*
 * Abstract binding that holds an icon, a content RelativeLayout, a NestedScrollView and a
 * StkRecycleView for one root. Subclasses pass in the views, and they are stored as given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class NestedRecycleLayoutBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RelativeLayout contentView;
    public final NestedScrollView scrollView;
    public final StkRecycleView recycleView;

    /**
     * The binding component comes fourth here, after the views, but is still passed to the super
     * constructor first. A count of 0 declares no observable local fields.
     */
    public NestedRecycleLayoutBinding(android.view.View root, android.widget.ImageView icon, android.widget.RelativeLayout contentView, androidx.core.widget.NestedScrollView scrollView, DataBindingComponent bindings, stark.common.basic.view.container.StkRecycleView recycleView)
    {
        super(bindings, root, 0);
        this.icon = icon;
        this.contentView = contentView;
        this.scrollView = scrollView;
        this.recycleView = recycleView;
    }
}
