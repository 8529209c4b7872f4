package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract base holding three relative layouts and a title text view in public final fields. A
 * subclass assigns them once, by position; passing 0 to ViewDataBinding means no observable
 * fields.
 */
public abstract class RelativeTextBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout itemOne;

    public final RelativeLayout itemTwo;

    public final RelativeLayout itemThree;

    public final TextView titleText;

    public RelativeTextBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                  View _root,
                                  RelativeLayout itemOne,
                                  RelativeLayout itemTwo,
                                  RelativeLayout itemThree,
                                  TextView titleText) {
        super(_bindingComponent, _root, 0);

        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.titleText = titleText;
    }
}
