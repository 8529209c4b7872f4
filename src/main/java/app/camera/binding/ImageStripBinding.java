/*
 * Binding for a strip of five images inside a LinearLayout, built either from explicit views or
 * from an inflated root. The view constructor maps ids into a six-slot array, passes slots 1 to 5
 * as images and slot 0 as the container, re-tags the root with this binding and queues a pass that
 * only clears the dirty flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageStripBinding extends CameraTopControlBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Five ids to slots 1 through 5; the array size of 6 passed to mapBindings must exceed the
        // largest slot.
        viewIds.put(2131362312, 1);
        viewIds.put(2131362323, 2);
        viewIds.put(2131362344, 3);
        viewIds.put(2131362313, 4);
        viewIds.put(2131362335, 5);
    }

    public ImageStripBinding(View view) {
        // Six slots: the root at 0 and the five images.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    // The root is the container; the images follow in slot order.
    private ImageStripBinding(View view, Object[] bindings) {
        this(null, view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    public ImageStripBinding(DataBindingComponent bindingComponent, View root, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, LinearLayout container) {
        super(bindingComponent, root, iv1, iv2, iv3, iv4, iv5, container);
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
