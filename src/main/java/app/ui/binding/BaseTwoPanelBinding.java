/*
 * Holds references to a two-sided layout: an ImageView, a RelativeLayout and a TextView for each
 * side, plus one shared StkRecycleView. The subclass resolves the views and must pass them in the
 * exact parameter order, because several share a type and a swap would still compile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class BaseTwoPanelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final StkRecycleView recycleView;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    public BaseTwoPanelBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView leftImage, ImageView rightImage, RelativeLayout leftLayout, RelativeLayout rightLayout,
        StkRecycleView recycleView, TextView leftText, TextView rightText) {
        // Zero observable local fields are registered, so this base never rebinds on a field
        // change by itself.
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recycleView = recycleView;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
