/*
 * Wraps a single PreviewView as a final field for PreviewOnlyBinding, with no observed data.
 */
package app.camera.binding;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPreviewOnlyBinding extends ViewDataBinding {

    public final PreviewView preview;

    public AbstractPreviewOnlyBinding(DataBindingComponent _bindingComponent, View _root,
        PreviewView preview) {
        // Zero local fields, so no observers are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.preview = preview;
    }

}
