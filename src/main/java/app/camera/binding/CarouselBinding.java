/*
 * Wraps a DiscreteScrollView from one layout in a data binding that binds no values; its dirty
 * flag only tracks whether a scheduled pass is still owed.
 */
package app.camera.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class CarouselBinding extends ViewDataBinding {
    public final DiscreteScrollView carousel;
    public long mDirtyFlags;
    public CarouselBinding(DataBindingComponent _bindingComponent, View _root, DiscreteScrollView carousel) {
        // Zero local fields, so no observables are registered.
        super(_bindingComponent, _root, 0);
        this.carousel = carousel;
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
                // Set to 1 so hasPendingBindings reports true until the requested pass runs
                // executeBindings and resets it to 0.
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
        // Accepts any variable id without storing the value.
        return true;
    }
}
