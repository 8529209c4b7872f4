package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Abstract holder for one linear layout and six relative layouts, assigned once from a subclass's
 * positional super call. The field named root is the passed LinearLayout, which is separate from
 * the _root view handed to ViewDataBinding. Passing 0 registers no observable fields.
 */
public abstract class RelativeGroupBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout root;

    public final RelativeLayout itemOne;

    public final RelativeLayout itemTwo;

    public final RelativeLayout itemThree;

    public final RelativeLayout itemFive;

    public final RelativeLayout itemSix;

    public final RelativeLayout itemFour;

    /**
     * The parameters run itemOne through itemSix in order, even though the fields are declared
     * with itemFive and itemSix before itemFour. Subclasses must follow this parameter list, not
     * the declaration order.
     */
    public RelativeGroupBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                   View _root,
                                   LinearLayout root,
                                   RelativeLayout itemOne,
                                   RelativeLayout itemTwo,
                                   RelativeLayout itemThree,
                                   RelativeLayout itemFour,
                                   RelativeLayout itemFive,
                                   RelativeLayout itemSix) {
        super(_bindingComponent, _root, 0);

        this.root = root;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
    }
}
