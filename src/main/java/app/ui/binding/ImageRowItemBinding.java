/*
 * Binds an app row of the send screen by finding its five views by id and passing them to the
 * base. With no variables or observed data, each binding hook does nothing.
 */
package app.ui.binding;

import android.view.View;

import flc.ast.R;

/**
 * An app row of the send screen (layout item_send_apk): icon, name, details and the pick mark.
 */
public class ImageRowItemBinding extends ImageRowLayoutBinding {

    public ImageRowItemBinding(View root) {
        super(null, root, root.findViewById(R.id.leftIcon), root.findViewById(R.id.centerIcon),
                root.findViewById(R.id.rightIcon), root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText));
        // Clears the layout tag the inflater left on the root, then lets setRootTag attach this
        // binding so it can be found from the view.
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
