/*
 * Runs the privacy-folder search once storage permission is granted. It hides the keyboard, trims
 * the typed text into the activity's query and writes the trimmed text back, so the field shows
 * the query actually used. It then reloads the data; only the granted case is handled here.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.KeyboardUtils;

import stark.common.basic.utils.StkPermissionHelper;

public final class PrivacySearchPermissionCallback extends StkPermissionHelper.ACallback
{
    public final PrivacySearchEditorListener editorListener;

    public PrivacySearchPermissionCallback(PrivacySearchEditorListener editorListener)
    {
        this.editorListener = editorListener;
    }

    @Override
    public void onGranted()
    {
        KeyboardUtils.hideSoftInput(editorListener.activity);
        editorListener.activity.mContent = editorListener.activity.mDataBinding.editText.getText().toString().trim();
        editorListener.activity.mDataBinding.editText.setText(editorListener.activity.mContent);
        PrivacySearchActivity.reloadData(editorListener.activity);
    }
}
