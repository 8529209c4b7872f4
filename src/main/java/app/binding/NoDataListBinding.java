/*
 * Abstract binding that holds a list view and an included empty-state layout binding for one
 * inflated layout, leaving all binding work to its subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import common.NoDataLayoutBinding;

public abstract class NoDataListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final NoDataLayoutBinding noDataInclude;

    /**
     * Passes 1 to the base constructor as the number of locally observed fields; the included
     * layout binding is that one field.
     */
    public NoDataListBinding(DataBindingComponent fVar, View view, NoDataLayoutBinding noDataLayoutBinding, RecyclerView recyclerView) {
        super(fVar, view, 1);
        this.noDataInclude = noDataLayoutBinding;
        this.listView = recyclerView;
    }
}
