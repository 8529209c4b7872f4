/*
 * Holds the root view plus an EditText and an ImageView for one layout; the constructor registers
 * zero observable fields with ViewDataBinding and keeps the two children in public final fields
 * for direct access.
 */
package imgedit.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    public final EditText editText;
    public final ImageView iconView;

    public EditTextBinding(DataBindingComponent component, View view, EditText editText, ImageView iconView) {
        super(component, view, 0);
        this.editText = editText;
        this.iconView = iconView;
    }

}
