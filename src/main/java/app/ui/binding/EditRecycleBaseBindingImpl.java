/*
 * Builds the file search screen's binding by looking up its four views by id and handing them to
 * the base constructor. No data is bound, so every binding hook is empty.
 */
package app.ui.binding;

import android.view.View;

import flc.ast.R;

/**
 * The file search screen's binding: its views found by id.
 */
public final class EditRecycleBaseBindingImpl extends EditRecycleBaseBinding {

    public EditRecycleBaseBindingImpl(View root) {
        super(null, root, root.findViewById(R.id.editText), root.findViewById(R.id.image_start),
                root.findViewById(R.id.imageEnd), root.findViewById(R.id.recycler));
    }

    @Override
    protected void executeBindings() {
    }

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
        // Reports every variable as handled while storing none of them.
        return true;
    }
}
