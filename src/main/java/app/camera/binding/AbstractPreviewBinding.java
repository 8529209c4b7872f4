/*
 * Pairs a camera PreviewView with a relative layout as final fields, which PreviewBinding supplies
 * through this constructor.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPreviewBinding extends ViewDataBinding {

    public final PreviewView preview;
    public final RelativeLayout relativeLayout;

    public AbstractPreviewBinding(DataBindingComponent _bindingComponent, View _root, PreviewView preview,
        RelativeLayout relativeLayout) {
        // Zero observed fields, so this base keeps no listeners and only the subclass dirty flag
        // decides whether work is pending.
        super(_bindingComponent, _root, 0);
        this.preview = preview;
        this.relativeLayout = relativeLayout;
    }

}
