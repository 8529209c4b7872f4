package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * An audio row (layout item_send_audio): name, date, size and the pick mark.
 */
public class AudioItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView dateText;
    public final TextView sizeText;
    public final ImageView selectIcon;

    public AudioItemBinding(View root) {
        super(null, root, 0);
        nameText = root.findViewById(R.id.nameText);
        dateText = root.findViewById(R.id.dateText);
        sizeText = root.findViewById(R.id.sizeText);
        selectIcon = root.findViewById(R.id.selectIcon);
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
