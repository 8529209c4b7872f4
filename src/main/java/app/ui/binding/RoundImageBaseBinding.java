package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import stark.common.basic.view.RoundImageView;

/**
 * Abstract holder for a round image and three text views, set once by a subclass constructor. The
 * three TextView parameters share a type, so the argument order decides which text is title,
 * subtitle or detail.
 */
public abstract class RoundImageBaseBinding extends androidx.databinding.ViewDataBinding {

    public final RoundImageView roundImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public RoundImageBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                    View _root,
                                    RoundImageView roundImage,
                                    TextView titleText,
                                    TextView subtitleText,
                                    TextView detailText) {
        super(_bindingComponent, _root, 0);

        this.roundImage = roundImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
