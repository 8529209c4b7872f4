/*
 * Finds the vault import screen's views by id once and keeps them as final fields. It inherits the
 * empty rebinding hooks of its base, so it binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.StkEditText;

import flc.ast.R;

/**
 * The vault import screen's views, found by id.
 */
public class SelFileBinding extends ViewsBinding {
    public final StkEditText editText;
    public final ImageView imageStart;
    public final RecyclerView recycler;
    public final TextView emptyView;
    public final RecyclerView listView;
    public final StkEditText searchEdit;

    public SelFileBinding(View root) {
        super(root);
        editText = root.findViewById(R.id.editText);
        // The imageStart field is looked up by the left_image id, not by an id named after the
        // field.
        imageStart = root.findViewById(R.id.left_image);
        recycler = root.findViewById(R.id.recycler);
        emptyView = root.findViewById(R.id.emptyView);
        listView = root.findViewById(R.id.recycler);
        searchEdit = root.findViewById(R.id.editText);
    }
}
