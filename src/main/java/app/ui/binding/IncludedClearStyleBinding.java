/*
 * Binds a frame-layout root that contains an included layout, whose binding is held in
 * clearStyleBinding, plus seven views found by id. Each step is mirrored on the child:
 * executeBindings runs the child's bindings, hasPendingBindings asks the child too, invalidateAll
 * invalidates it, and the lifecycle owner is passed down. The parent's own state is one flag word.
 * Bit 0 marks a change reported for the included binding and bit 1 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class IncludedClearStyleBinding extends InfoBinding {
    public static final ViewDataBinding.IncludedLayouts includedBindings;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Uses 10 slots: root at 0, the linear layout at 1, the included binding at 2, and the
        // seven ids at 3 to 9.
        includedBindings = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 holds one include of the named layout, and the binding for that
        // include is placed in slot 2.
        includedBindings.setIncludes(1, new String[]{"layout_include_clear_style"}, new int[]{2}, new int[]{2131559882});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362561, 3);
        viewIdMap.put(2131362833, 4);
        viewIdMap.put(2131362782, 5);
        viewIdMap.put(2131362816, 6);
        viewIdMap.put(2131362767, 7);
        viewIdMap.put(2131362850, 8);
        viewIdMap.put(2131362780, 9);
    }

    public IncludedClearStyleBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, includedBindings, viewIdMap));
    }

    private IncludedClearStyleBinding(View view, Object[] objs) {
        // Slot 2 holds the included binding rather than a view. The text slots are passed in the
        // base constructor's order, not in slot order.
        super(null, view, (BackTitleBinding) objs[2], (RelativeLayout) objs[3], (TextView) objs[7],
                (TextView) objs[9], (TextView) objs[5], (TextView) objs[6], (TextView) objs[4], (TextView) objs[8]);
        dirtyFlags = -1L;

        // Registers the included binding as a child of this one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(clearStyleBinding);

        ((FrameLayout) objs[0]).setTag(null);

        ((LinearLayout) objs[1]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The flag is cleared first and the child is run afterwards, so the included views are
        // updated in the same pass.
        executeBindingsOn(clearStyleBinding);
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // 0.
        if (clearStyleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 sets bit 1, which is kept apart from bit 0 used by onChangeClearStyle.
            dirtyFlags = 2L;
        }
        clearStyleBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field id 0 is handled, and the object is treated as the included binding; any other
        // id reports no change.
        if (n != 0) {
            return false;
        }
        return onChangeClearStyle((BackTitleBinding) o, n2);
    }

    // Marks the included clear-style layout as changed.
    private boolean onChangeClearStyle(final BackTitleBinding clearStyle, final int n) {
        // Only change id 0 sets the flag. For example, n = 0 turns dirtyFlags 0 into 1 and returns
        // true; any other n leaves the flag alone and returns false.
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The child gets the same owner, so both bindings observe data for the same lifecycle.
     */
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clearStyleBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
