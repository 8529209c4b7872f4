/*
 * Binds an inflated image-and-list layout. mapBindings fills a three-slot array from the root, and
 * the views are cast into fields. The root's tag is then swapped for this binding, and
 * invalidateAll queues a pass that only clears the dirty flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListPanelBinding extends ImageListBinding {
    /**
     * Two view ids map to slots 1 and 2; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131362312, 1);
        viewIds.put(2131362601, 2);
    }

    public ImageListPanelBinding(View view) {
        // Three slots: the root, the image and the list.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
    }

    private ImageListPanelBinding(View view, Object[] bindings) {
        // Slot 1 must be the image and slot 2 the RecyclerView; a mismatch throws
        // ClassCastException here.
        this(null, view, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after its layout tag was cleared, so the view can lead
        // back to the binding.
        setRootTag(view);
        invalidateAll();
    }

    public ImageListPanelBinding(DataBindingComponent bindingComponent, View root, ImageView image, RecyclerView recyclerView) {
        super(bindingComponent, root, image, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
