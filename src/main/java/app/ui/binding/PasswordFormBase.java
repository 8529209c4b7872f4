package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasswordView;

/**
 * Holds the views of the password form. The zero passed to the super constructor means no
 * observable local fields.
 */
public abstract class PasswordFormBase extends ViewDataBinding {
    public final EditText etConfirmPassword;
    public final EditText etInputPassword;
    public final PasswordView passwordView;
    public final TextView loginPrompt;
    public final TextView tvLoginTipInfo;
    public final TextView tvLoginWay;
    public final TextView tvLoginErrorTip;
    public final TextView title;

    /**
     * Parameter order differs from field order. Subclasses must pass views in exactly this
     * constructor order.
     */
    public PasswordFormBase(DataBindingComponent bindingComponent, View root, EditText etConfirmPassword2, EditText etInputPassword2, PasswordView pswdView, TextView loginPrompt2, TextView longinTipInfo, TextView loginWay, TextView loginErrorTip, TextView title2) {
        super(bindingComponent, root, 0);
        this.etConfirmPassword = etConfirmPassword2;
        this.etInputPassword = etInputPassword2;
        this.passwordView = pswdView;
        this.loginPrompt = loginPrompt2;
        this.tvLoginTipInfo = longinTipInfo;
        this.tvLoginWay = loginWay;
        this.tvLoginErrorTip = loginErrorTip;
        this.title = title2;
    }
}
