/*
 * Holds the five views of a camera layout with an angle overlay as public final fields, so callers
 * reach them without lookups; a concrete subclass supplies the binding logic.
 */
package app.camera.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.camera.kit.angle.AngleView;

public abstract class AngleBinding extends ViewDataBinding {
    public final AngleView angleView;
    public final Button button;
    public final CameraView camera;
    public final TextView caption;
    public final TextView title;

    public AngleBinding(DataBindingComponent bindingComponent, View root, AngleView angleView, Button button, CameraView camera, TextView title, TextView caption) {
        // Zero local fields means ViewDataBinding watches no observable fields for this layout.
        super(bindingComponent, root, 0);
        this.angleView = angleView;
        this.button = button;
        this.camera = camera;
        this.title = title;
        this.caption = caption;
    }
}
