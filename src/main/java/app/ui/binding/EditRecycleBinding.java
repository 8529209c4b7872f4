/*
 * Abstract base exposing an edit text, two images and a recycler view as public final fields. A
 * subclass such as EditRecycleLinearBinding supplies them by position in its constructor call. The
 * 0 given to ViewDataBinding means no observable fields are tracked, and nothing here pushes data
 * into the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

public abstract class EditRecycleBinding extends androidx.databinding.ViewDataBinding {

    public final StkEditText editText;

    public final ImageView imageStart;

    public final ImageView imageEnd;

    public final StkRecycleView recycler;

    public EditRecycleBinding(androidx.databinding.DataBindingComponent _bindingComponent,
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
