package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding's protected helpers, for the module mappers that bind their layouts themselves:
 * from this package they can be reached.
 */
public final class ViewDataBindingAccess {

    /**
     * Passes straight through; the result has numBindings slots, filled from viewsWithIds and
     * includes.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View view) {
        // Tags the root view so the binding can be found again from that view.
        binding.setRootTag(view);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        // Marks included as contained by binding, so its rebind requests are handed up to binding.
        binding.setContainedBinding(included);
    }
}
