package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings written for layouts that have no generated binding: no variables, nothing to rebind.
 */
public abstract class ViewsBinding extends ViewDataBinding {

    protected ViewsBinding(View root) {
        // No data component and no observable local fields.
        super(null, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Never pending, so a rebind request finds nothing to run.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
