/*
 * Abstract binding holding a nested scroll view, a relative-layout container, a list and an image
 * of one layout as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ScrollListBlockBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final RelativeLayout container;
    public final StkRecycleView listView;
    public final ImageView imageView;

    /**
     * The binding component comes fifth, after the views. It goes to the base with 0 observed
     * fields, and the views are stored once.
     */
    public ScrollListBlockBinding(final View view, final ImageView imageView, final RelativeLayout container, final NestedScrollView scrollView, final DataBindingComponent bindingComponent, final StkRecycleView listView) {
        super(bindingComponent, view, 0);
        this.scrollView = scrollView;
        this.container = container;
        this.listView = listView;
        this.imageView = imageView;
    }
}
