/*
 * Abstract binding holding one LinearLayout handed in by a subclass; it registers zero observable
 * fields with ViewDataBinding, so changes reach it only through explicit invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    public BaseLinearBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayout linearLayout) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }
}
