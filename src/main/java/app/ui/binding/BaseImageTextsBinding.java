/*
 * Finds the contact row's three texts and pick mark by id. It then clears the root's tag and hands
 * the root to setRootTag, in that order, so the root carries no tag from the layout when
 * setRootTag runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

/**
 * A contact row (layout item_send_contact): phone, initial, name and the pick mark.
 */
public class BaseImageTextsBinding extends ViewsBinding {
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final ImageView iconImage;

    public BaseImageTextsBinding(View root) {
        super(root);
        textOne = root.findViewById(R.id.textOne);
        textTwo = root.findViewById(R.id.textTwo);
        textThree = root.findViewById(R.id.textThree);
        iconImage = root.findViewById(R.id.iconImage);
        root.setTag(null);
        setRootTag(root);
    }
}
