/*
 * Holds the single StkRecycleView of a list layout for a data-binding subclass, exposed as
 * rvRecycler.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ListLayoutBase extends ViewDataBinding {
    public final StkRecycleView rvRecycler;

    public ListLayoutBase(DataBindingComponent bindingComponent, View root, StkRecycleView recycleView) {
        // Passing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rvRecycler = recycleView;
    }
}
