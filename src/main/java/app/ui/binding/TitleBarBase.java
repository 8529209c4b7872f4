/*
 * Holds a title TextView and an info TextView for a data-binding subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBase extends ViewDataBinding {
    public final TextView tvInfo;
    public final TextView tvTitle;

    /**
     * The first TextView is the title and the second is the info; passing 0 means no observable
     * fields.
     */
    public TitleBarBase(DataBindingComponent bindingComponent, View root, TextView tvTitle2, TextView tvInfo2) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle2;
        this.tvInfo = tvInfo2;
    }
}
