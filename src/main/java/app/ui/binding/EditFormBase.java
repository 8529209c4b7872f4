/*
 * Holds the views of an input form row, passed in by a data-binding subclass and exposed as public
 * final fields. The row has an StkEditText, left and right icons and panels, and four text views;
 * no variables are bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class EditFormBase extends ViewDataBinding {
    public final StkEditText etInput;
    public final ImageView ivInputIconL;
    public final ImageView ivInputIconR;
    public final RelativeLayout layoutLeftView;
    public final RelativeLayout layoutRightView;
    public final TextView tvInputHint;
    public final TextView tvInputInfo;
    public final TextView tvInputTip;
    public final TextView tvInputTitle;

    /**
     * Set by position: the title TextView comes before hint, tip and info, even though it is
     * declared last, so callers must follow this parameter order. Passing 0 to super means no
     * observable fields are tracked.
     */
    public EditFormBase(DataBindingComponent bindingComponent, View root, StkEditText etInput2, ImageView ivInputIconL2, ImageView ivInputIconR2, RelativeLayout layoutLeftView2, RelativeLayout layoutRightView2, TextView tvInputTitle2, TextView tvInputHint2, TextView tvInputTip2, TextView tvInputInfo2) {
        super(bindingComponent, root, 0);
        this.etInput = etInput2;
        this.ivInputIconL = ivInputIconL2;
        this.ivInputIconR = ivInputIconR2;
        this.layoutLeftView = layoutLeftView2;
        this.layoutRightView = layoutRightView2;
        this.tvInputTitle = tvInputTitle2;
        this.tvInputHint = tvInputHint2;
        this.tvInputTip = tvInputTip2;
        this.tvInputInfo = tvInputInfo2;
    }
}
