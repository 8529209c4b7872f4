/*
 * Concrete binding for a PreviewView, a relative layout and a vertical range seek bar; it binds no
 * values, and one dirty flag tracks whether a rebind pass is owed.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.jaygoo.widget.VerticalRangeSeekBar;

public final class PreviewRangeBinding extends AbstractPreviewRangeBinding {


    /**
     * Three view ids mapped to slots 1 to 3, matching the three views the constructor takes.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PreviewRangeBinding(DataBindingComponent _bindingComponent, View _root, PreviewView preview,
                                RelativeLayout relativeLayout, VerticalRangeSeekBar rangeSeekBar) {
        // The seek bar and layout are passed on unchanged; this binding never reads or writes
        // their state.
        super(_bindingComponent, _root, preview, relativeLayout, rangeSeekBar);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362522, 1);
        sViewsWithIds.put(2131362582, 2);
        sViewsWithIds.put(2131362561, 3);
    }

    @Override
    public final void executeBindings() {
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
                mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which resets the flag set just above to 0.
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
