/*
 * Concrete binding for the angle layout that takes no variables: invalidateAll marks it dirty and
 * asks for a rebind, executeBindings clears the flag, and hasPendingBindings reports the flag in
 * between.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.camera.kit.angle.AngleView;

public final class AnglePanelBinding extends AngleBinding {
    /**
     * Static table from view id to slot index, filled once when the class loads; the slots run 1
     * to 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Zero means bound and invalidateAll sets 1; every read and write here happens under the
     * instance lock.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131361960, 1);
        viewIds.put(2131361908, 2);
        viewIds.put(2131361953, 3);
        viewIds.put(2131362906, 4);
        viewIds.put(2131362905, 5);
    }

    public AnglePanelBinding(DataBindingComponent bindingComponent, View root, AngleView angleView, Button button, CameraView camera, TextView title, TextView caption) {
        super(bindingComponent, root, angleView, button, camera, title, caption);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is touched because nothing is stored to bind, so clearing the flag is the
            // whole pass.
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
        // Reports every variable id as accepted but stores nothing.
        return true;
    }
}
