/*
 * Binds a camera layout with a CameraView, a vertical range seek bar, two text views, three
 * container layouts and two included control layouts that have bindings of their own. The view
 * constructor has mapBindings place the inflated views in twelve slots, hands them to
 * CameraSeekBinding, links both includes as contained bindings and marks everything dirty. After
 * that, executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each handle this
 * binding's own flags and also reach both includes.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.otaliastudios.cameraview.CameraView;

public final class CameraActivityBinding extends CameraSeekBinding {

    /**
     * For parent slots 1 and 2, records the included layout name, the slot its binding fills and
     * its layout id, so mapBindings can create the include bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot, 5 to 11, where mapBindings stores that view.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 0: top control changed, bit 1: linear include changed, bit 2: invalidate all
    public long mDirtyFlags;

    public CameraActivityBinding(View view) {
        // 12 slots: the root, the two include parents, the two includes and the seven views with ids.
        this(view, ViewDataBinding.mapBindings(null, view, 12, sIncludes, sViewsWithIds));
    }

    // Slot 3 holds the top controls include and slot 4 the bottom one, as sIncludes lists them.
    private CameraActivityBinding(View view, Object[] bindings) {
        this(null, view, (CameraView) bindings[8], (FrameLayout) bindings[11], (ImageLinearBinding) bindings[4],
                (CameraTopControlBinding) bindings[3], (LinearLayout) bindings[5], (RelativeLayout) bindings[7],
                (VerticalRangeSeekBar) bindings[10], (TextView) bindings[9], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Makes both includes report to this binding as their container; this needs the include
        // fields, so it must come after the this(...) call.
        setContainedBinding(includeControl);
        setContainedBinding(includeLinear);
        setRootTag(view);
        // Sets all dirty bits and schedules the first pass, which also runs both includes'
        // bindings.
        invalidateAll();
    }

    public CameraActivityBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            FrameLayout frameLayout, ImageLinearBinding includeLinear,
            CameraTopControlBinding includeControl, LinearLayout linearLayout2,
            RelativeLayout relativeLayout2, VerticalRangeSeekBar rangeSeekBar,
            TextView textView5, TextView textView6) {
        // Only forwards the views; tagging and the first invalidation happen in the view-based
        // constructor.
        super(bindingComponent, root, cameraView, frameLayout, includeLinear, includeControl, linearLayout2, relativeLayout2, rangeSeekBar, textView5, textView6);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_ck_camera_top_ctrl"}, new int[]{3}, new int[]{2131559879});
        sIncludes.setIncludes(2, new String[]{"layout_ck_camera_bottom_ctrl"}, new int[]{4}, new int[]{2131559878});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362391, 5);
        sViewsWithIds.put(2131362933, 6);
        sViewsWithIds.put(2131362558, 7);
        sViewsWithIds.put(2131361960, 8);
        sViewsWithIds.put(2131362890, 9);
        sViewsWithIds.put(2131362583, 10);
        sViewsWithIds.put(2131362168, 11);
    }

    @Override
    public final void executeBindings() {
        // Own flags are cleared first, then each include runs its pending bindings, so one pass
        // refreshes all three bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeControl);
        ViewDataBinding.executeBindingsOn(includeLinear);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Right after invalidateAll the value 4 makes this return true without asking the
            // includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; pending work in either include is then
        // enough.
        if (includeControl.hasPendingBindings()) {
            return true;
        }
        if (includeLinear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set here; the includes mark their own state below before a single
                // rebind is requested.
                mDirtyFlags = 4;
        }
        includeControl.invalidateAll();
        includeLinear.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeControl((CameraTopControlBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLinear((ImageLinearBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeIncludeControl(CameraTopControlBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Example: pending flags 4 become 5, keeping the full invalidation and adding
                    // the top include change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLinear(ImageLinearBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Flags 0 become 2; returning true tells the base that a rebind is needed,
                    // while other field ids leave the flags unchanged.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeControl.setLifecycleOwner(lifecycleOwner);
        includeLinear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set but stores nothing.
        return true;
    }
}
