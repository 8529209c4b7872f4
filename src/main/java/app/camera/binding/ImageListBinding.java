/*
 * Holds an image and a RecyclerView as public final fields; a subclass adds the binding logic.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final ImageView image;
    public final RecyclerView recyclerView;

    public ImageListBinding(DataBindingComponent bindingComponent, View root, ImageView image, RecyclerView recyclerView) {
        // No observable local fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.image = image;
        this.recyclerView = recyclerView;
    }
}
