/*
 * Holds one RecyclerView for a data-binding subclass, exposed as rvRecycler.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBase extends ViewDataBinding {
    public final RecyclerView rvRecycler;

    public RecyclerViewBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // Passing 0 tells ViewDataBinding that no observable fields need tracking.
        super(bindingComponent, root, 0);
        this.rvRecycler = recyclerView;
    }
}
