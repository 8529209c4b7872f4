/*
 * Holds the camera settings layout's views as final fields, each set once by the constructor,
 * while a concrete subclass supplies the binding logic. The super call passes 0 as the count of
 * observed fields, so no observable data ever triggers a rebind of this layout.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding of the camera settings layout: the camera, its option icons and the help panels.
 */
public abstract class CameraSettingsBaseBinding extends ViewDataBinding {
    public final CameraView cvCamera;
    public final ImageView ivClose;
    public final ImageView ivFlash;
    public final ImageView ivGrid;
    public final ImageView ivLevel;
    public final ImageView ivTimer;
    public final ImageView ivVideoSwitch;
    public final StkLinearLayout linearLayout;
    public final StkRelativeLayout rlBottomHelp;
    public final StkRelativeLayout rlTopHelp;
    public final TextView tvSlideType;
    public final TextView tvVideoCurrentTime;

    /**
     * Views are taken by position, and six of them are ImageView, two StkRelativeLayout and two
     * TextView. Two swapped arguments at a call site therefore still compile but leave the fields
     * pointing at the wrong views.
     */
    public CameraSettingsBaseBinding(DataBindingComponent bindingComponent, View root, CameraView cvCamera,
            ImageView ivClose, ImageView ivFlash, ImageView ivGrid, ImageView ivLevel, ImageView ivTimer,
            ImageView ivVideoSwitch, StkLinearLayout linearLayout, StkRelativeLayout rlBottomHelp,
            StkRelativeLayout rlTopHelp, TextView tvSlideType, TextView tvVideoCurrentTime) {
        super(bindingComponent, root, 0);
        this.cvCamera = cvCamera;
        this.ivClose = ivClose;
        this.ivFlash = ivFlash;
        this.ivGrid = ivGrid;
        this.ivLevel = ivLevel;
        this.ivTimer = ivTimer;
        this.ivVideoSwitch = ivVideoSwitch;
        this.linearLayout = linearLayout;
        this.rlBottomHelp = rlBottomHelp;
        this.rlTopHelp = rlTopHelp;
        this.tvSlideType = tvSlideType;
        this.tvVideoCurrentTime = tvVideoCurrentTime;
    }
}
