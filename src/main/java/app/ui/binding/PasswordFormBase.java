/*
 * Holds the views of a password form for a data-binding subclass: two EditTexts, a PasswordView
 * and five TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasswordView;

public abstract class PasswordFormBase extends ViewDataBinding {
    public final EditText firstInput;
    public final EditText secondInput;
    public final PasswordView passwordView;
    public final TextView actionText;
    public final TextView hintText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Assigned by position, and the parameter names differ from the fields. etConfirmPassword2
     * fills firstInput, etInputPassword2 fills secondInput, loginPrompt2 actionText, longinTipInfo
     * hintText, loginWay footerText, loginErrorTip subtitleText and title2 titleText.
     */
    public PasswordFormBase(DataBindingComponent bindingComponent, View root, EditText etConfirmPassword2, EditText etInputPassword2, PasswordView pswdView, TextView loginPrompt2, TextView longinTipInfo, TextView loginWay, TextView loginErrorTip, TextView title2) {
        super(bindingComponent, root, 0);
        this.firstInput = etConfirmPassword2;
        this.secondInput = etInputPassword2;
        this.passwordView = pswdView;
        this.actionText = loginPrompt2;
        this.hintText = longinTipInfo;
        this.footerText = loginWay;
        this.subtitleText = loginErrorTip;
        this.titleText = title2;
    }
}
