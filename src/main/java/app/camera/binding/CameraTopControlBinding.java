package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The camera screen's top controls: back, flash, ratio, watermark and camera switch in one panel,
 * which is hidden while a video records.
 */
public abstract class CameraTopControlBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView flashIcon;
    public final ImageView ratioIcon;
    public final ImageView watermarkIcon;
    public final ImageView switchIcon;
    public final LinearLayout idlePanel;

    /**
     * The five ImageView parameters share one type, so their order must match the caller's; a swap
     * still compiles but wires the wrong icon.
     */
    public CameraTopControlBinding(DataBindingComponent bindingComponent, View root, ImageView backIcon, ImageView flashIcon, ImageView ratioIcon, ImageView watermarkIcon, ImageView switchIcon, LinearLayout idlePanel) {
        // No local fields are observed.
        super(bindingComponent, root, 0);
        this.backIcon = backIcon;
        this.flashIcon = flashIcon;
        this.ratioIcon = ratioIcon;
        this.watermarkIcon = watermarkIcon;
        this.switchIcon = switchIcon;
        this.idlePanel = idlePanel;
    }
}
