/*
 * Holds an edit text, a start image, an end image and a recycler view as public final fields. A
 * concrete binding fills them once, after finding the views in its layout. Passing 0 to
 * ViewDataBinding declares no observable local fields, so these views change only through code
 * that uses the fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

public abstract class EditRecycleBaseBinding extends androidx.databinding.ViewDataBinding {

    public final StkEditText editText;

    public final ImageView imageStart;

    public final ImageView imageEnd;

    public final StkRecycleView recycler;

    public EditRecycleBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                     View _root,
                                     StkEditText editText,
                                     ImageView imageStart,
                                     ImageView imageEnd,
                                     StkRecycleView recycler) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.recycler = recycler;
    }

}
