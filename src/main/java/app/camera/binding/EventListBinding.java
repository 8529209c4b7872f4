/*
 * Holds the views of a list screen (a container, a header text, an icon and a RecyclerView) as
 * public final fields, with no binding logic.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class EventListBinding extends ViewDataBinding {
    public final StkEvent5Container content;
    public final StkTextView header;
    public final ImageView icon;
    public final RecyclerView list;

    /**
     * Parameter order differs from field order: content, icon, list, then header. Zero local
     * fields are tracked.
     */
    public EventListBinding(DataBindingComponent bindingComponent, View root, StkEvent5Container content, ImageView icon, RecyclerView list, StkTextView header) {
        super(bindingComponent, root, 0);
        this.content = content;
        this.icon = icon;
        this.list = list;
        this.header = header;
    }
}
