/*
 * Keeps the five images and the line container of a grid layout as final fields, supplied by
 * position in a subclass's constructor call; no data is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a grid of five images and a line view.
 */
public abstract class GridLayoutBase extends ViewDataBinding {
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final ImageView iv5;
    public final LinearLayout line;

    /**
     * The five images share one type, so their order in the call alone decides which field gets
     * which view.
     */
    public GridLayoutBase(DataBindingComponent bindingComponent, View view, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, LinearLayout line) {
        super(bindingComponent, view, 0);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.line = line;
    }
}
