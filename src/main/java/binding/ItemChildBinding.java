package binding;

import app.ui.binding.ViewsBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

/**
 * A record item's picture (layout item_child): the thumbnail, its text and a delete mark.
 */
public class ItemChildBinding extends ViewsBinding {
    public final ImageView ivHead;
    public final TextView tvContent;
    public final ImageView ivDelete;

    /**
     * Each field is findViewById on root, so it is null if the layout lacks that id.
     */
    public ItemChildBinding(View root) {
        super(root);
        ivHead = root.findViewById(R.id.ivHead);
        tvContent = root.findViewById(R.id.tvContent);
        ivDelete = root.findViewById(R.id.ivDelete);
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }
}
