/*
 * Concrete binding for the camera layout with eleven child views and no variables. Its only state
 * is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings resets it without
 * touching any view, and hasPendingBindings reports whether that reset is still due.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public final class CameraPanelBinding extends CameraBinding {
    /**
     * View id to slot table with eleven entries, slots 1 through 11, the same count as the view
     * fields; it is built once in the static initializer and shared by all instances.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Every access shown here is guarded by this instance's monitor.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131361960, 1);
        viewIds.put(2131362247, 2);
        viewIds.put(2131362380, 3);
        viewIds.put(2131362836, 4);
        viewIds.put(2131362814, 5);
        viewIds.put(2131362269, 6);
        viewIds.put(2131362844, 7);
        viewIds.put(2131362259, 8);
        viewIds.put(2131362374, 9);
        viewIds.put(2131362813, 10);
        viewIds.put(2131362248, 11);
    }

    public CameraPanelBinding(DataBindingComponent bindingComponent, View root, CameraView camera, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, LinearLayout bottomBar, StkLinearLayout toolbar, StkTextView titleView, StkTextView subtitleView, StkTextView hintView, TextView label) {
        super(bindingComponent, root, camera, firstIcon, secondIcon, thirdIcon, fourthIcon, bottomBar, toolbar, titleView, subtitleView, hintView, label);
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while discarding the value.
        return true;
    }
}
