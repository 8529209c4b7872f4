/*
 * Holds the sticker panel's views for data binding: one RecyclerView for the stickers and six
 * TextView tabs. Each view is fixed at construction and exposed as a final field.
 */
package imgedit.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The sticker panel's views: the sticker list and the six folder tabs.
 */
public abstract class TextPanelBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tab1;
    public final TextView tab2;
    public final TextView tab3;
    public final TextView tab4;
    public final TextView tab5;
    public final TextView tab6;

    public TextPanelBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView tab1,
            TextView tab2, TextView tab3, TextView tab4, TextView tab5, TextView tab6) {
        // Zero observable local fields: this binding tracks no variables and only hands out its
        // views.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tab6 = tab6;
    }
}
