/*
 * Concrete binding for a PreviewView, two image views and a text view; it binds no values, and its
 * one dirty flag only tracks whether a pass is pending.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

public final class PreviewImagesBinding extends AbstractPreviewImagesBinding {


    /**
     * Four view ids mapped to slots 1 to 4, one for each view the constructor takes.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PreviewImagesBinding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage,
                                ImageView secondImage, PreviewView preview, TextView textView) {
        // Arguments go to AbstractPreviewImagesBinding in the same order; swapping the two
        // ImageView arguments would still compile but would swap firstImage and secondImage.
        super(_bindingComponent, _root, firstImage, secondImage, preview, textView);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362522, 1);
        sViewsWithIds.put(2131362345, 2);
        sViewsWithIds.put(2131364155, 3);
        sViewsWithIds.put(2131362319, 4);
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
                // Set to 1 so hasPendingBindings stays true until the scheduled pass clears it.
                mDirtyFlags = 1;
        }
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
