/*
 * Binds an inflated image-and-title layout. mapBindings fills a four-slot array from the root, and
 * slots 2 and 3 become the image and title. The root's tag is replaced with this binding, and
 * invalidateAll queues a pass that just clears the dirty flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextPanelBinding extends ImageTextBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Three ids map to slots 1 to 3, and the root takes slot 0.
        viewIds.put(2131362575, 1);
        viewIds.put(2131362322, 2);
        viewIds.put(2131362924, 3);
    }

    public ImageTextPanelBinding(View view) {
        // The slot count must be one more than the highest slot in viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private ImageTextPanelBinding(View view, Object[] bindings) {
        this(null, view, (ImageView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The root is slot 0; its layout tag was cleared on the line above before the binding is
        // stored on it.
        setRootTag(view);
        invalidateAll();
    }

    public ImageTextPanelBinding(DataBindingComponent bindingComponent, View root, ImageView image, TextView title) {
        super(bindingComponent, root, image, title);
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
