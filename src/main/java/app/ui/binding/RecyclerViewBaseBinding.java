/*
 * Abstract binding that holds a single RecyclerView for one root. A subclass supplies the view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    
    public RecyclerViewBaseBinding(DataBindingComponent bindings, android.view.View root, androidx.recyclerview.widget.RecyclerView recyclerView)
    {
        // A count of 0 declares no observable local fields.
        super(bindings, root, 0);
        this.recyclerView = recyclerView;
    }
}
