/*
 * Binds the send screen's audio tab by finding its image, container, scroll view and list by id
 * and passing them to the base. Every binding hook is empty.
 */
package app.ui.binding;

import android.view.View;

import flc.ast.R;

/**
 * The audio tab of the send screen (layout fragment_send_audio): its list in a scroll view.
 */
public class ScrollListLayoutItemBinding extends ScrollListLayoutBinding {

    public ScrollListLayoutItemBinding(View root) {
        // The fourth view argument is passed as null; this layout supplies no view for that slot.
        super(root, root.findViewById(R.id.imageView), root.findViewById(R.id.container), root.findViewById(R.id.scrollView),
                null, root.findViewById(R.id.listView));
        // Clears the inflater's layout tag before setRootTag attaches this binding to the root.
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
