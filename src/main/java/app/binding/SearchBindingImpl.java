/*
 * Binds the search layout, which has no variables or observed fields, so its binding methods only
 * set, report and clear a single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public final class SearchBindingImpl extends SearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps four view ids to binding indices 1 to 4, leaving index 0 for the root view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_start, 1);
        sparseIntArray.put(R.id.searchView, 2);
        sparseIntArray.put(R.id.ib, 3);
        sparseIntArray.put(2131362155, 4);
    }

    public SearchBindingImpl(DataBindingComponent fVar, View view, ImageView imageView, SearchView searchView) {
        super(fVar, view, imageView, searchView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only one used; executeBindings resets it to zero and
            // hasPendingBindings reports it.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // Nothing is observed, so every field change is reported as ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
