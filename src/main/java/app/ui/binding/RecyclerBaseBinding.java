package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base keeping one RecyclerView in a public final field, set by a subclass, with no
 * observable fields registered.
 */
public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recycler;

    public RecyclerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                  View _root,
                                  RecyclerView recycler) {
        super(_bindingComponent, _root, 0);

        this.recycler = recycler;
    }
}
