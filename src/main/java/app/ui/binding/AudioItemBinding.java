/*
 * Looks up the four views once, when the binding is built. Each result is cast to its field's
 * type, so a view of another type under that id fails with ClassCastException, and a missing id
 * leaves the field null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

/**
 * An audio row's views, found by id.
 */
public class AudioItemBinding extends ViewsBinding {
    public final TextView nameText;
    public final TextView dateText;
    public final TextView sizeText;
    public final ImageView selectIcon;

    public AudioItemBinding(View root) {
        super(root);
        nameText = root.findViewById(R.id.nameText);
        dateText = root.findViewById(R.id.dateText);
        sizeText = root.findViewById(R.id.sizeText);
        selectIcon = root.findViewById(R.id.selectIcon);
    }
}
