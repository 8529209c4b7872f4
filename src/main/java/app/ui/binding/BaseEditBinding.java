/*
 * Finds the security question screen's two edit fields and five texts once, under the root given
 * to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.R;

/**
 * The security question screen's views, found by id.
 */
public class BaseEditBinding extends ViewsBinding {
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    public BaseEditBinding(View root) {
        super(root);
        firstEdit = root.findViewById(R.id.firstEdit);
        secondEdit = root.findViewById(R.id.secondEdit);
        // textOne is looked up under imgToolbarBack rather than an id named after the field, so a
        // change to that id in the layout must be followed here.
        textOne = root.findViewById(R.id.imgToolbarBack);
        textTwo = root.findViewById(R.id.textTwo);
        textThree = root.findViewById(R.id.textThree);
        textFour = root.findViewById(R.id.textFour);
        textFive = root.findViewById(R.id.textFive);
    }
}
