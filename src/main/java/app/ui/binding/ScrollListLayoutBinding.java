/*
 * Abstract binding exposing an image, a relative-layout container, a list and a nested scroll view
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

public abstract class ScrollListLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout container;
    public final StkRecycleView listView;
    public final NestedScrollView scrollView;

    /**
     * Takes the same parameter order as ScrollListBlockBinding, with the binding component fifth.
     * It passes that component and 0 observed fields to the base, then stores the four views.
     */
    public ScrollListLayoutBinding(final View view, final ImageView imageView, final RelativeLayout container, final NestedScrollView scrollView, final DataBindingComponent bindingComponent, final StkRecycleView listView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.container = container;
        this.scrollView = scrollView;
        this.listView = listView;
    }
}
