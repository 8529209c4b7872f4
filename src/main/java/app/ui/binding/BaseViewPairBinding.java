package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * A colour row: the swatch (firstView, its background a shape) and the mark of the chosen one (secondView).
 */
public class BaseViewPairBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;

    public BaseViewPairBinding(View root) {
        super(null, root, 0);
        firstView = root.findViewById(R.id.firstView);
        secondView = root.findViewById(R.id.secondView);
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
