/*
 * Holds the title and subtitle TextViews of a list item for a data-binding subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBase extends ViewDataBinding {
    public final TextView tvItemSubTitle;
    public final TextView tvItemTitle;

    /**
     * The title comes first and the subtitle second; passing 0 tells ViewDataBinding there are no
     * observable fields.
     */
    public TwoTextBase(DataBindingComponent bindingComponent, View root, TextView tvItemTitle2, TextView tvItemSubTitle2) {
        super(bindingComponent, root, 0);
        this.tvItemTitle = tvItemTitle2;
        this.tvItemSubTitle = tvItemSubTitle2;
    }
}
