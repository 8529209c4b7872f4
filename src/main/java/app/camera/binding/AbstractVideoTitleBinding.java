/*
 * Holds a JzvdStd video player, a relative layout and a title bar from one layout as final fields,
 * which VideoTitleBinding fills.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.hjq.bar.TitleBar;

public abstract class AbstractVideoTitleBinding extends ViewDataBinding {

    public final JzvdStd videoPlayer;
    public final RelativeLayout relativeLayout;
    public final TitleBar titleBar;

    public AbstractVideoTitleBinding(DataBindingComponent _bindingComponent, View _root, JzvdStd videoPlayer,
        RelativeLayout relativeLayout, TitleBar titleBar) {
        // Zero local fields, so no observable data is tracked and rebinds do not update these
        // views.
        super(_bindingComponent, _root, 0);
        this.videoPlayer = videoPlayer;
        this.relativeLayout = relativeLayout;
        this.titleBar = titleBar;
    }

}
