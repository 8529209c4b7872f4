/*
 * Binds a record item's app row by finding its image, name, details and size views by id and
 * handing them to the base. Every binding hook is empty, since nothing is bound.
 */
package app.ui.binding;

import android.view.View;

import flc.ast.R;

/**
 * A record item's app row (layout item_record_file): icon, name, details and size.
 */
public class RoundImageItemBinding extends RoundImageBaseBinding {

    public RoundImageItemBinding(View root) {
        super(null, root, root.findViewById(R.id.roundImage), root.findViewById(R.id.titleText),
                root.findViewById(R.id.subtitleText), root.findViewById(R.id.detailText));
        // Clears the inflater's layout tag so that setRootTag can mark the root with this binding.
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
