package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * A contact row (layout item_send_contact): phone, initial, name and the pick mark.
 */
public class BaseImageTextsBinding extends ViewDataBinding {
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final ImageView iconImage;

    public BaseImageTextsBinding(View root) {
        super(null, root, 0);
        textOne = root.findViewById(R.id.textOne);
        textTwo = root.findViewById(R.id.textTwo);
        textThree = root.findViewById(R.id.textThree);
        iconImage = root.findViewById(R.id.iconImage);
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
