/*
 * Holds references to a scrolling layout's ImageView, RelativeLayout, NestedScrollView and
 * StkRecycleView. Its constructor takes the binding component as the fifth argument rather than
 * the first, so callers must follow this parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ScrollRecycleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StkRecycleView recycleView;

    public ScrollRecycleBinding(View _root, ImageView imageView, RelativeLayout contentLayout,
        NestedScrollView scrollView, DataBindingComponent _bindingComponent, StkRecycleView recycleView) {
        // The component is still handed first to ViewDataBinding, with zero observable fields
        // tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.recycleView = recycleView;
    }
}
