package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the card layout. The zero local field count means no observables are tracked.
 */
public abstract class CardLayoutBase extends ViewDataBinding {
    public final ImageView ivItemImgL;
    public final ImageView ivItemImg0;
    public final ImageView ivItemImg1;
    public final RelativeLayout layoutLeftView;
    public final RelativeLayout layoutRightView;
    public final FrameLayout layoutSimpleView;
    public final StkRecycleView rvRecycler;
    public final TextView tvItemSubTitle;

    /**
     * The frame comes first in the parameter list even though the image fields are declared first,
     * so callers must follow this order.
     */
    public CardLayoutBase(DataBindingComponent bindingComponent, View root, FrameLayout layoutSimpleView2, ImageView ivItemImgL, ImageView ivItemImg02, ImageView ivItemImg12, RelativeLayout layout1, RelativeLayout layout2, StkRecycleView recycleView, TextView tvItemSubTitle2) {
        super(bindingComponent, root, 0);
        this.layoutSimpleView = layoutSimpleView2;
        this.ivItemImgL = ivItemImgL;
        this.ivItemImg0 = ivItemImg02;
        this.ivItemImg1 = ivItemImg12;
        this.layoutLeftView = layout1;
        this.layoutRightView = layout2;
        this.rvRecycler = recycleView;
        this.tvItemSubTitle = tvItemSubTitle2;
    }
}
