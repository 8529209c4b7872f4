/*
 * Abstract holder for a frame, a recycler, two text views, three images and a relative container,
 * all stored once in public final fields. Subclasses find these views and pass them by position.
 * Passing 0 to ViewDataBinding means no observable fields are registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FrameBaseBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout frame;

    public final StkRecycleView recycler;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView imageTop;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final RelativeLayout container;

    /**
     * The parameter order (frame, imageLeft, imageRight, imageTop, container, recycler, titleText,
     * subtitleText) differs from the field declaration order. Callers bind by position, so editing
     * this list means updating every subclass's super call to match.
     */
    public FrameBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                               View _root,
                               FrameLayout frame,
                               ImageView imageLeft,
                               ImageView imageRight,
                               ImageView imageTop,
                               RelativeLayout container,
                               StkRecycleView recycler,
                               TextView titleText,
                               TextView subtitleText) {
        super(_bindingComponent, _root, 0);

        this.frame = frame;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.container = container;
        this.recycler = recycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
