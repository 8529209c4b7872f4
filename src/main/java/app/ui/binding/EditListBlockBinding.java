/*
 * Abstract binding that holds three views of one layout, an edit text, a list and an image, as
 * public final fields. A concrete subclass locates the views and passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class EditListBlockBinding extends ViewDataBinding {
    public final StkEditText editText;
    public final RecyclerView recyclerView;
    public final ImageView imageView;

    /**
     * Passes 0 to the base as the count of observed fields, so nothing is watched for changes. The
     * three views are stored exactly as given.
     */
    public EditListBlockBinding(final DataBindingComponent bindingComponent, final View view, final StkEditText editText, final RecyclerView recyclerView, final ImageView imageView) {
        super(bindingComponent, view, 0);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }
}
