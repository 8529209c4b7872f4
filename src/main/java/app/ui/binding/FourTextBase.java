/*
 * Holds four TextViews of a list item for a data-binding subclass, exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBase extends ViewDataBinding {
    public final TextView tvItemInfo;
    public final TextView tvItemSubTitle;
    public final TextView tvItemSubWeekInfo;
    public final TextView tvItemTitle;

    /**
     * Assigned by position: title, info, subtitle, then the week info view. Passing 0 tells
     * ViewDataBinding there are no observable fields.
     */
    public FourTextBase(DataBindingComponent bindingComponent, View root, TextView tvItemTitle2, TextView tvItemInfo2, TextView tvItemSubTitle2, TextView tvItemSubWeekInfo2) {
        super(bindingComponent, root, 0);
        this.tvItemTitle = tvItemTitle2;
        this.tvItemInfo = tvItemInfo2;
        this.tvItemSubTitle = tvItemSubTitle2;
        this.tvItemSubWeekInfo = tvItemSubWeekInfo2;
    }
}
