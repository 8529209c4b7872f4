/*
 * Holds the document manager's views as final fields: the list and its empty view, the back, edit
 * and delete actions, the select-all text and the bottom bar. A subclass passes each view to the
 * constructor, which keeps them unchanged; no data is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import stark.common.basic.view.container.StkRecycleView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The document manager's views: the list, its empty view, the edit and select bars.
 */
public abstract class DocManagerBinding extends ViewDataBinding {
    public final FrameLayout emptyView;
    public final ImageView backView;
    public final ImageView deleteView;
    public final ImageView editView;
    public final RelativeLayout bottomBar;
    public final RelativeLayout eventContainer;
    public final StkRecycleView recyclerView;
    public final TextView selectAllView;

    /**
     * Views are stored as given, so a view the layout lacks stays null in its field.
     */
    public DocManagerBinding(DataBindingComponent bindingComponent, View root, FrameLayout emptyView, ImageView backView, ImageView deleteView, ImageView editView, RelativeLayout bottomBar, RelativeLayout eventContainer, StkRecycleView recyclerView, TextView selectAllView) {
        // Zero tracked local fields, as nothing is observed.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.backView = backView;
        this.deleteView = deleteView;
        this.editView = editView;
        this.bottomBar = bottomBar;
        this.eventContainer = eventContainer;
        this.recyclerView = recyclerView;
        this.selectAllView = selectAllView;
    }
}
