/*
 * Concrete binding for an edit layout with a text field, an image and a styled text view, taking
 * no variables. A single dirty flag records whether a rebind was requested, and executeBindings
 * clears it.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public final class EditPanelBinding extends AbstractEditTextBinding {
    /**
     * Maps four view ids to slots 1 through 4; it is read-only after static initialization.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131362817, 1);
        viewIds.put(2131362251, 2);
        viewIds.put(2131362069, 3);
        viewIds.put(2131362777, 4);
    }

    public EditPanelBinding(DataBindingComponent bindingComponent, View root, EditText editText, ImageView imageView, StkTextView stkTextView) {
        // The three views go straight to the superclass constructor; this class keeps no view
        // references of its own.
        super(bindingComponent, root, editText, imageView, stkTextView);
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
        // Requested after the flag is set, so hasPendingBindings returns true until the pass runs.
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
