/*
 * Turns an editor action on FileFragment's search field into a manage-storage permission request.
 * The search itself runs in SearchQueryPermissionCallback once the permission is granted.
 */
package flc.ast.fragment;

import flc.ast.R;

import android.view.KeyEvent;
import android.widget.TextView;

import stark.common.basic.utils.StkPermissionHelper;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FileFragment fragment;

    public SearchEditorActionListener(FileFragment fileFragment) {
        fragment = fileFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Reacts to action id 4, or to any event carrying the Enter key code. A null event with
        // another action id does nothing.
        if (i == 4 || keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            StkPermissionHelper
                    .reqManageExternalStoragePermission()
                    .reqPermissionDesc(fragment.getString(R.string.file_desc_search))
                    .callback(new SearchQueryPermissionCallback(this))
                    .request();
        }
        // Returning false leaves the action unconsumed, so the field's default handling still
        // runs.
        return false;
    }
}
