package app.ui.binding;

import android.view.View;

import flc.ast.R;

/**
 * A colour row: the swatch (firstView, its background a shape) and the mark of the chosen one (secondView).
 */
public class BaseViewPairBinding extends ViewsBinding {
    public final View firstView;
    public final View secondView;

    /**
     * Both fields are typed as View, so any kind of view under these ids binds.
     */
    public BaseViewPairBinding(View root) {
        super(root);
        firstView = root.findViewById(R.id.firstView);
        secondView = root.findViewById(R.id.secondView);
    }
}
