/*
 * Base binding for a camera screen with a vertical range seek bar, its min and max labels, and two
 * included sub-layouts that are exposed as nested bindings rather than as plain views.
 */
package app.camera.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.otaliastudios.cameraview.CameraView;

public abstract class CameraSeekBinding extends ViewDataBinding {
    /**
     * Nested binding for an included layout; ImageStripBinding is one concrete type that fits
     * here.
     */
    public final CameraTopControlBinding includeControl;
    public final FrameLayout frame;
    public final ImageLinearBinding includeLinear;
    public final RelativeLayout overlay;
    public final CameraView camera;
    public final LinearLayout controls;
    public final VerticalRangeSeekBar rangeSeekBar;
    public final TextView maxLabel;
    public final TextView minLabel;

    public CameraSeekBinding(DataBindingComponent bindingComponent, View root, CameraView camera, FrameLayout frame, ImageLinearBinding header, CameraTopControlBinding footer, LinearLayout controls, RelativeLayout overlay, VerticalRangeSeekBar rangeSeekBar, TextView minLabel, TextView maxLabel) {
        // Two local-field slots are requested, unlike the zero used by the other bases in this
        // package.
        super(bindingComponent, root, 2);
        this.camera = camera;
        this.frame = frame;
        // The parameter names do not match the fields: header becomes includeLinear and footer
        // becomes includeControl.
        this.includeLinear = header;
        this.includeControl = footer;
        this.controls = controls;
        this.overlay = overlay;
        this.rangeSeekBar = rangeSeekBar;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }
}
