/*
 * Binds a settings screen that embeds an included header as a child binding beside an icon, two
 * panels, a list, a SeekBar and a value label. The header is registered as a contained binding.
 * Two flag values are kept: 2 for this binding and 1 when the header reports a change.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRecycleView;

public final class SettingsListBinding extends SeekBarRecycleBaseBinding {
    /**
     * Under the root at index 0, the layout tagged layout_include_clear_style is bound into slot 1
     * as a nested binding.
     */
    public static final ViewDataBinding.IncludedLayouts mIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SettingsListBinding(DataBindingComponent bindingComponent, View view, BackTitleBinding header, ImageView ivSetIcon, LinearLayout layoutLeftView, LinearLayout layoutRightView, StkRecycleView recyclerView, SeekBar seekBar, TextView tvSetVal) {
        super(bindingComponent, view, header, ivSetIcon, layoutLeftView, layoutRightView, recyclerView, seekBar, tvSetVal);
    }

    public SettingsListBinding(View view) {
        // Size 9: the root, the header in slot 1, and id slots 2 to 8.
        this(view, mapBindings(null, view, 9, mIncludes, sViewsWithIds));
    }

    private SettingsListBinding(View view, Object[] bindings) {
        // For example, id 2131362561 is slot 5 and becomes layoutLeftView, and id 2131362562 is
        // slot 8 and becomes layoutRightView.
        this(null, view, (BackTitleBinding) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[5],
                (LinearLayout) bindings[8], (StkRecycleView) bindings[6], (SeekBar) bindings[4], (TextView) bindings[7]);
        // Makes this binding the header's container, so rebind requests from the header go through
        // this binding.
        setContainedBinding(this.header);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks this binding dirty without the header bit; the header is invalidated
            // separately on the next line.
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this flag is nonzero or the header still has work. For example, flags
        // at 0 with a dirty header still gives true.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((BackTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(BackTitleBinding dataBinding, int fieldId) {
        // Only field id 0 marks the header dirty; any other id returns false and leaves the flags
        // alone. For example, after invalidateAll the flags are 2, and a header change makes them
        // 3.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears this binding's flags first, then runs the header's pending bindings.
        executeBindingsOn(this.header);
    }


    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        mIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_include_clear_style"}, new int[]{1}, new int[]{2131559882});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362382, 2);
        sViewsWithIds.put(2131362874, 3);
        sViewsWithIds.put(2131362615, 4);
        sViewsWithIds.put(2131362561, 5);
        sViewsWithIds.put(2131362591, 6);
        sViewsWithIds.put(2131362250, 7);
        sViewsWithIds.put(2131362562, 8);
    }
}
