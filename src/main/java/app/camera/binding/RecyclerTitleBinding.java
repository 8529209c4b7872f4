/*
 * Concrete binding for a title bar, a RecyclerView and a relative layout; it binds no values and
 * keeps only a dirty flag for pending passes.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

public final class RecyclerTitleBinding extends AbstractRecyclerTitleBinding {

    /**
     * Three view ids mapped to slots 1 to 3; the constructor receives the views directly.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public RecyclerTitleBinding(View _root, RelativeLayout relativeLayout, DataBindingComponent _bindingComponent,
                RecyclerView recyclerView, TitleBar titleBar) {
        // Forwards the arguments unchanged, in the base's own order with relativeLayout second.
        super(_root, relativeLayout, _bindingComponent, recyclerView, titleBar);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362745, 1);
        sViewsWithIds.put(2131362540, 2);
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
                // Set to 1 so hasPendingBindings reports true until the scheduled executeBindings
                // resets it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change is reported as not affecting this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
