/*
 * Exposes the eleven views of a camera screen as public final fields for a concrete subclass and
 * its callers: the camera, a toolbar, a bottom bar, four icons and four text views. It declares no
 * variables or binding logic of its own.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class CameraBinding extends ViewDataBinding {
    public final LinearLayout bottomBar;
    public final CameraView camera;
    public final ImageView firstIcon;
    public final StkTextView hintView;
    public final TextView label;
    public final ImageView fourthIcon;
    public final ImageView secondIcon;
    public final StkTextView subtitleView;
    public final StkLinearLayout toolbar;
    public final StkTextView titleView;
    public final ImageView thirdIcon;

    /**
     * The icons map in order, iv1 to firstIcon through iv4 to fourthIcon; the text views arrive as
     * title, subtitle, hint, then label.
     */
    public CameraBinding(DataBindingComponent bindingComponent, View root, CameraView camera, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, LinearLayout bottomBar, StkLinearLayout toolbar, StkTextView titleView, StkTextView subtitleView, StkTextView hintView, TextView label) {
        // No observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.camera = camera;
        this.firstIcon = iv1;
        this.secondIcon = iv2;
        this.thirdIcon = iv3;
        this.fourthIcon = iv4;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.label = label;
    }
}
