/*
 * Holds the password entry screen's views as final fields: the password input, the confirm, forget
 * and tip texts, the error text and the event container. A subclass passes each view to the
 * constructor, which keeps them unchanged; no data is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import flc.ast.view.PasswordView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The password entry screen's views.
 */
public abstract class InputPwdBinding extends ViewDataBinding {
    public final PasswordView passwordInput;
    public final RelativeLayout eventContainer;
    public final TextView confirmView;
    public final TextView errorText;
    public final TextView forgetView;
    public final TextView ivEvent;
    public final TextView tipView;

    /**
     * Stores the views as given; one the layout lacks stays null.
     */
    public InputPwdBinding(DataBindingComponent bindingComponent, View root, PasswordView passwordInput, RelativeLayout eventContainer, TextView confirmView, TextView errorText, TextView forgetView, TextView ivEvent, TextView tipView) {
        super(bindingComponent, root, 0);
        this.passwordInput = passwordInput;
        this.eventContainer = eventContainer;
        this.confirmView = confirmView;
        this.errorText = errorText;
        this.forgetView = forgetView;
        this.ivEvent = ivEvent;
        this.tipView = tipView;
    }
}
