package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * The text panel's views: the text to add, the colour button and the colour list.
 */
public class PhotoTextBinding extends ViewDataBinding {
    public final EditText etText;
    public final ImageView ivColor;
    public final RecyclerView rvColor;

    public PhotoTextBinding(View root) {
        super(null, root, 0);
        etText = root.findViewById(R.id.etText);
        ivColor = root.findViewById(R.id.ivColor);
        rvColor = root.findViewById(R.id.rvColor);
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
