/*
 * Holds an EditText and two TextViews of an input form for a data-binding subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBase extends ViewDataBinding {
    public final EditText etInput;
    public final TextView hint;
    public final TextView tvTitle;

    /**
     * The third argument, loginHintTitle, fills hint, and the fourth, hint2, fills tvTitle, so
     * argument order matters.
     */
    public InputFormBase(DataBindingComponent bindingComponent, View root, EditText etInput2, TextView loginHintTitle, TextView hint2) {
        super(bindingComponent, root, 0);
        this.etInput = etInput2;
        this.hint = loginHintTitle;
        this.tvTitle = hint2;
    }
}
