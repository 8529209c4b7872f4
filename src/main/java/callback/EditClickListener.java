/*
 * Handles a tap on one of EditPopup's actions. It closes the popup, then uses the popup's
 * listener, cast to FileDeleteConfirmListener, to find the fragment and item position the popup
 * was opened for. Index 0 opens the delete popup for that position in FileFragment, and any other
 * index opens the info popup.
 */
package callback;

import android.view.View;

import flc.ast.fragment.FileDeleteConfirmListener;
import flc.ast.fragment.FileFragment;
import flc.ast.popup.EditPopup;

/**
 * A tap on one of EditPopup's actions: 0 asks to delete the item, 1 shows its info.
 */
public final class EditClickListener implements View.OnClickListener {
    public final EditPopup popup;
    public final int index;

    public EditClickListener(EditPopup popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the next popup is shown, so the two never stand at once.
        popup.dismiss();
        FileDeleteConfirmListener listener = (FileDeleteConfirmListener) popup.listener;
        if (index == 0) {
            FileFragment.showDeletePopupAt(listener.fragment, listener.position);
        } else {
            FileFragment.showInfoPopupAt(listener.fragment, listener.position);
        }
    }
}
