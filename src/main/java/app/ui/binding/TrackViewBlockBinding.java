/*
 * Abstract binding that holds one track view of a layout as a public final field set by a
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

public abstract class TrackViewBlockBinding extends ViewDataBinding {
    public final ScrollClipVideoTrackView trackView;

    /**
     * The base gets 0 observed fields, and only the view is stored.
     */
    public TrackViewBlockBinding(final DataBindingComponent bindingComponent, final View view, final ScrollClipVideoTrackView trackView) {
        super(bindingComponent, view, 0);
        this.trackView = trackView;
    }
}
