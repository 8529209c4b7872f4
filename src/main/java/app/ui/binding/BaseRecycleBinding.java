package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * The album picker's views: the header with back, title and start, the album grid (secondaryList) and the
 * strip of picks (primaryList) in its panel (contentLayout).
 */
public class BaseRecycleBinding extends ViewsBinding {
    public final ViewGroup headerLayout;
    public final ImageView backImage;
    public final ImageView startImage;
    public final TextView titleText;
    /**
     * Names do not follow screen order. primaryList is the strip of picks, while secondaryList is
     * the album grid above it.
     */
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    /**
     * contentLayout is typed as View, so any kind of view under its id binds. The typed fields
     * throw ClassCastException on a mismatch.
     */
    public final View contentLayout;

    public BaseRecycleBinding(View root) {
        super(root);
        headerLayout = root.findViewById(R.id.headerLayout);
        backImage = root.findViewById(R.id.backImage);
        startImage = root.findViewById(R.id.startImage);
        titleText = root.findViewById(R.id.titleText);
        primaryList = root.findViewById(R.id.primaryList);
        secondaryList = root.findViewById(R.id.secondaryList);
        contentLayout = root.findViewById(R.id.contentLayout);
    }
}
