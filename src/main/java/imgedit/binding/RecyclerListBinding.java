/*
 * Base binding that keeps a single RecyclerView from its layout in a public final field and gives
 * ViewDataBinding the root with zero observable fields.
 */
package imgedit.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBinding(DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(component, view, 0);
        this.recyclerView = recyclerView;
    }

}
