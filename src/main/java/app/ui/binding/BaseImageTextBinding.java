/*
 * Finds a vault category row's icon and two texts once, from the row's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

/**
 * A vault category row's views, found by id.
 */
public class BaseImageTextBinding extends ViewsBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public BaseImageTextBinding(View root) {
        super(root);
        iconImage = root.findViewById(R.id.iconImage);
        // titleText is read from tv_count and subtitleText from tv_name.
        titleText = root.findViewById(R.id.tv_count);
        subtitleText = root.findViewById(R.id.tv_name);
    }
}
