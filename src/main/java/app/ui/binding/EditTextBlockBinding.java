/*
 * Abstract binding exposing an edit text and two text views, a label and a value, of one layout as
 * public final fields filled in by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBlockBinding extends ViewDataBinding {
    public final EditText editText;
    public final TextView labelText;
    public final TextView valueText;

    /**
     * The base is told of 0 observed fields, so only the views are stored here.
     */
    public EditTextBlockBinding(final DataBindingComponent bindingComponent, final View view, final EditText editText, final TextView labelText, final TextView valueText) {
        super(bindingComponent, view, 0);
        this.editText = editText;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
