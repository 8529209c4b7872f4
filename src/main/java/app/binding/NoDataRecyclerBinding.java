/*
 * Abstract binding exposing an included empty-state layout binding and a recycler view from one
 * inflated layout, with the binding logic left to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.NoDataLayoutBinding;

public abstract class NoDataRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final NoDataLayoutBinding noDataInclude;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The 1 given to the base constructor is the count of observed local fields, which here is the
     * included layout binding.
     */
    public NoDataRecyclerBinding(DataBindingComponent fVar, View view, NoDataLayoutBinding noDataLayoutBinding, RecyclerView recyclerView) {
        super(fVar, view, 1);
        this.noDataInclude = noDataLayoutBinding;
        this.recyclerView = recyclerView;
    }
}
