/*
 * Abstract binding exposing two password views, a relative-layout container and three text views
 * of one layout as public final fields, set once from a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasswordView;

public abstract class PasswordBlockBinding extends ViewDataBinding {
    public final PasswordView passwordField;
    public final PasswordView confirmField;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView hintText;
    public final TextView footerText;

    /**
     * Tells the base there are 0 observed fields and stores the six views in parameter order, with
     * the two password views first.
     */
    public PasswordBlockBinding(final DataBindingComponent bindingComponent, final View view, final PasswordView passwordField, final PasswordView confirmField, final RelativeLayout container, final TextView titleText, final TextView hintText, final TextView footerText) {
        super(bindingComponent, view, 0);
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.container = container;
        this.titleText = titleText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
