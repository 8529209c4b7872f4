package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single recycler view.
 */
public abstract class RecyclerBaseBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    
    public RecyclerBaseBinding2(DataBindingComponent bindings, android.view.View root, androidx.recyclerview.widget.RecyclerView recyclerView)
    {
        // No observable fields.
        super(bindings, root, 0);
        this.recyclerView = recyclerView;
    }
}
