/*
 * Runs the file selection search once storage permission is granted. It hides the keyboard and
 * saves the trimmed text of the search field through setContent. It writes that value back to the
 * field and reloads, so the list matches the shown query. Only the granted case is handled here.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.KeyboardUtils;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelFilePermissionCallback extends StkPermissionHelper.ACallback
{
    public final SelFileEditorListener editorListener;

    public SelFilePermissionCallback(SelFileEditorListener editorListener)
    {
        this.editorListener = editorListener;
    }

    @Override
    public void onGranted()
    {
        KeyboardUtils.hideSoftInput(editorListener.activity);
        SelFileActivity.setContent(editorListener.activity, editorListener.activity.mDataBinding.searchEdit.getText().toString().trim());
        editorListener.activity.mDataBinding.searchEdit.setText(SelFileActivity.getContent(editorListener.activity));
        SelFileActivity.reloadData(editorListener.activity);
    }
}
