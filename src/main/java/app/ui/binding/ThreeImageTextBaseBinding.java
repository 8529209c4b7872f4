/*
 * Abstract binding that holds three ImageViews and a label TextView for one root. A subclass
 * supplies the views, and the constructor stores each one as given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageTextBaseBinding extends ViewDataBinding {

    public final ImageView imageStart;
    public final ImageView imageMiddle;
    public final ImageView imageEnd;
    public final TextView label;

    public ThreeImageTextBaseBinding(DataBindingComponent bindings, android.view.View root, android.widget.ImageView imageStart, android.widget.ImageView imageMiddle, android.widget.ImageView imageEnd, android.widget.TextView label)
    {
        // A count of 0 declares no observable local fields.
        super(bindings, root, 0);
        this.imageStart = imageStart;
        this.imageMiddle = imageMiddle;
        this.imageEnd = imageEnd;
        this.label = label;
    }
}
