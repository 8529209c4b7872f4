/*
 * Abstract binding that holds four ImageViews and two RelativeLayout panels under one root. A
 * subclass finds the views and passes them to the constructor, which stores each argument as
 * given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourImageBaseBinding extends ViewDataBinding {

    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final ImageView imageTop;
    public final ImageView imageBottom;
    public final RelativeLayout panelStart;
    public final RelativeLayout panelEnd;

    public FourImageBaseBinding(DataBindingComponent bindings, android.view.View root, android.widget.ImageView imageStart, android.widget.ImageView imageEnd, android.widget.ImageView imageTop, android.widget.ImageView imageBottom, android.widget.RelativeLayout panelStart, android.widget.RelativeLayout panelEnd)
    {
        // A count of 0 declares no observable local fields, so the base class watches nothing for
        // this layout.
        super(bindings, root, 0);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.panelStart = panelStart;
        this.panelEnd = panelEnd;
    }
}
