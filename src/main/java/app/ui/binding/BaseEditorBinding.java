/*
 * Holds final, non-null references to eight views of one layout: a FrameLayout, three ImageViews,
 * a RelativeLayout, a StkRecycleView and two TextViews. A subclass finds the views and passes them
 * to the constructor in this parameter order, and the references then stay fixed for the life of
 * the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Adds no binding logic of its own; rebinding and dirty tracking are left to the subclass.
 */
public abstract class BaseEditorBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final StkRecycleView recycleView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public BaseEditorBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout rootLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
        RelativeLayout toolbarLayout, StkRecycleView recycleView, TextView titleText, TextView subtitleText) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so only
        // explicit invalidation can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.toolbarLayout = toolbarLayout;
        this.recycleView = recycleView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
