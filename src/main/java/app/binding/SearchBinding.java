/*
 * Abstract binding exposing an icon image view and a search view from one inflated layout; it
 * observes no fields, so it passes 0 as the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SearchView searchView;

    public SearchBinding(DataBindingComponent fVar, View view, ImageView imageView, SearchView searchView) {
        super(fVar, view, 0);
        this.iconView = imageView;
        this.searchView = searchView;
    }
}
