/*
 * Starts a search of the device's media when the user submits the query field. On the send action
 * or Enter it asks for the manage-external-storage permission, giving the file permission text as
 * the reason. It hands itself to the callback that runs the search once access is granted.
 */
package flc.ast.activity.file;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class QueryFileEditorListener implements TextView.OnEditorActionListener
{
    public final QueryFileActivity activity;

    public QueryFileEditorListener(QueryFileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // search on the keyboard's send action or the Enter key
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
        {
            StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(activity.getString(R.string.app_permissions_desc_file)).callback(new QueryFilePermissionCallback(this)).request();
        }
        // Returning false leaves the event unconsumed, so the field's default handling still runs.
        return false;
    }
}
