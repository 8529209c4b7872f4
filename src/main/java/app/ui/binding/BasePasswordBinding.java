/*
 * Finds the first password screen's two password views and three labels once, from the root given
 * to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import flc.ast.view.PasswordView;

import flc.ast.R;

/**
 * The first password screen's views, found by id.
 */
public class BasePasswordBinding extends ViewsBinding {
    public final PasswordView firstPassword;
    public final PasswordView secondPassword;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public BasePasswordBinding(View root) {
        super(root);
        firstPassword = root.findViewById(R.id.firstPassword);
        secondPassword = root.findViewById(R.id.secondPassword);
        // The labels are read from title_text, label_two and tv_next, whose names differ from the
        // fields' names.
        labelOne = root.findViewById(R.id.title_text);
        labelTwo = root.findViewById(R.id.label_two);
        labelThree = root.findViewById(R.id.tv_next);
    }
}
