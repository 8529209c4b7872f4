/*
 * Holds a CameraView, six image views, one linear and two relative container layouts and two text
 * views, and passes them to CameraSettingsBaseBinding. It binds no data: its flag only records
 * whether a rebind pass is owed, and it ignores field changes and variables.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public final class CameraSettingsBinding extends CameraSettingsBaseBinding {

    /**
     * Twelve view ids mapped to slots 1 to 12, one for each of the twelve views the constructor
     * takes.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Is 1 from invalidateAll until executeBindings clears it, and hasPendingBindings reads it in
     * between.
     */
    public long mDirtyFlags;

    public CameraSettingsBinding(DataBindingComponent bindingComponent, View root, CameraView cvCamera,
            ImageView ivClose, ImageView ivFlash, ImageView ivGrid, ImageView ivLevel,
            ImageView ivTimer, ImageView ivVideoSwitch, StkLinearLayout linearLayout,
            StkRelativeLayout rlBottomHelp,
            StkRelativeLayout rlTopHelp,
            TextView tvSlideType,
            TextView tvVideoCurrentTime) {
        super(bindingComponent, root, cvCamera, ivClose, ivFlash, ivGrid, ivLevel, ivTimer, ivVideoSwitch, linearLayout, rlBottomHelp, rlTopHelp, tvSlideType, tvVideoCurrentTime);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361960, 1);
        sViewsWithIds.put(2131362286, 2);
        sViewsWithIds.put(2131362265, 3);
        sViewsWithIds.put(2131362379, 4);
        sViewsWithIds.put(2131362852, 5);
        sViewsWithIds.put(2131362296, 6);
        sViewsWithIds.put(2131362570, 7);
        sViewsWithIds.put(2131362774, 8);
        sViewsWithIds.put(2131362304, 9);
        sViewsWithIds.put(2131362560, 10);
        sViewsWithIds.put(2131362263, 11);
        sViewsWithIds.put(2131362297, 12);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag under the lock.
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value 1 marks the whole binding dirty before requestRebind schedules the
                // pass that clears it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as not affecting this
        // binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
