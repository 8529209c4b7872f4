/*
 * Maps the compass screen's views in one pass with the data binding runtime's mapBindings, using
 * the id-to-slot table below, then casts each slot into its field. It inherits the empty rebinding
 * hooks of its base.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * The compass screen's views: the title bar with its back image, the dial and the heading text.
 */
public class CompassBinding extends ViewsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ivAction, 2);
        sViewsWithIds.put(R.id.ivCompass, 3);
        sViewsWithIds.put(R.id.tvAngle, 4);
    }

    public final RelativeLayout titleBar;
    public final ImageView ivAction;
    public final ImageView ivCompass;
    public final TextView tvAngle;

    public CompassBinding(View root) {
        // The array size 5 must exceed the highest slot in the table (4); slot 0 holds the root.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CompassBinding(View root, Object[] bindings) {
        super(root);
        titleBar = (RelativeLayout) bindings[1];
        ivAction = (ImageView) bindings[2];
        ivCompass = (ImageView) bindings[3];
        tvAngle = (TextView) bindings[4];
        setRootTag(root);
    }
}
