/*
 * Holds three views of one inflated layout, an edit field, an image and a text view, as final
 * references for a concrete subclass to bind.
 */
package app.camera.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class AbstractEditTextBinding extends ViewDataBinding {

    public final EditText editText;
    public final ImageView image;
    public final StkTextView textView;

    public AbstractEditTextBinding(DataBindingComponent _bindingComponent, View _root, EditText editText,
        ImageView image, StkTextView textView) {
        // The zero tells ViewDataBinding that this binding observes no fields, so no change
        // listeners are registered.
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.image = image;
        this.textView = textView;
    }

}
