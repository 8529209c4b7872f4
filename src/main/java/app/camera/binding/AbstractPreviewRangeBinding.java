/*
 * Holds a PreviewView, a relative layout and a vertical range seek bar as final fields;
 * PreviewRangeBinding fills them through this constructor in that order.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.VerticalRangeSeekBar;

public abstract class AbstractPreviewRangeBinding extends ViewDataBinding {

    public final PreviewView preview;
    public final RelativeLayout relativeLayout;
    public final VerticalRangeSeekBar rangeSeekBar;

    public AbstractPreviewRangeBinding(DataBindingComponent _bindingComponent, View _root,
        PreviewView preview, RelativeLayout relativeLayout, VerticalRangeSeekBar rangeSeekBar) {
        // Zero local fields, so no observable data is tracked for these three views.
        super(_bindingComponent, _root, 0);
        this.preview = preview;
        this.relativeLayout = relativeLayout;
        this.rangeSeekBar = rangeSeekBar;
    }

}
