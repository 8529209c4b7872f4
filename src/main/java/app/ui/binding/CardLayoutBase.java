/*
 * Holds the views of a card layout that a data-binding subclass finds and passes in, and exposes
 * them as public final fields for callers to use directly. No variables are bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class CardLayoutBase extends ViewDataBinding {
    public final ImageView rootFrame;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final FrameLayout iconThree;
    public final StkRecycleView contentList;
    public final TextView titleText;

    /**
     * Fields are assigned by position, not in declaration order. The FrameLayout comes first and
     * becomes iconThree, then the three ImageViews become rootFrame, iconOne and iconTwo, so
     * callers must keep this argument order. Passing 0 to super tells ViewDataBinding there are no
     * observable fields to track.
     */
    public CardLayoutBase(DataBindingComponent bindingComponent, View root, FrameLayout layoutSimpleView2, ImageView ivItemImgL, ImageView ivItemImg02, ImageView ivItemImg12, RelativeLayout layout1, RelativeLayout layout2, StkRecycleView recycleView, TextView tvItemSubTitle2) {
        super(bindingComponent, root, 0);
        this.iconThree = layoutSimpleView2;
        this.rootFrame = ivItemImgL;
        this.iconOne = ivItemImg02;
        this.iconTwo = ivItemImg12;
        this.leftPanel = layout1;
        this.rightPanel = layout2;
        this.contentList = recycleView;
        this.titleText = tvItemSubTitle2;
    }
}
