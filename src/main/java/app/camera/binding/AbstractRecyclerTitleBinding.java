/*
 * Keeps a RecyclerView, a relative layout and a title bar as final fields, filled once by
 * RecyclerTitleBinding.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

public abstract class AbstractRecyclerTitleBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final TitleBar titleBar;

    /**
     * Here the root view and relativeLayout come before the binding component, unlike the other
     * bases in this package, so callers must keep this order.
     */
    public AbstractRecyclerTitleBinding(View _root, RelativeLayout relativeLayout,
        DataBindingComponent _bindingComponent, RecyclerView recyclerView, TitleBar titleBar) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.titleBar = titleBar;
    }

}
