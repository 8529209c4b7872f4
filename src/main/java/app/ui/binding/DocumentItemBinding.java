package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import flc.ast.R;

/**
 * A record item's document row (layout item_document): its name and size.
 */
public class DocumentItemBinding extends ViewsBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public DocumentItemBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.titleText);
        subtitleText = root.findViewById(R.id.subtitleText);
        // The tag is cleared before setRootTag, so that call's tag is the one that stays.
        root.setTag(null);
        setRootTag(root);
    }
}
