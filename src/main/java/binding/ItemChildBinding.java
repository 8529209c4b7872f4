package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * A record item's picture (layout item_child): the thumbnail, its text and a delete mark.
 */
public class ItemChildBinding extends ViewDataBinding {
    public final ImageView ivHead;
    public final TextView tvContent;
    public final ImageView ivDelete;

    public ItemChildBinding(View root) {
        super(null, root, 0);
        ivHead = root.findViewById(R.id.ivHead);
        tvContent = root.findViewById(R.id.tvContent);
        ivDelete = root.findViewById(R.id.ivDelete);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
