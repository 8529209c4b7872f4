/*
 * Runs the media query once storage permission is granted. It hides the keyboard, stores the
 * trimmed text as the activity's query and puts that trimmed text back in the field. It then
 * reloads the data, so the search uses exactly what the field now shows. Nothing is done here on
 * denial.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.KeyboardUtils;

import stark.common.basic.utils.StkPermissionHelper;

public final class QueryFilePermissionCallback extends StkPermissionHelper.ACallback
{
    public final QueryFileEditorListener editorListener;

    public QueryFilePermissionCallback(QueryFileEditorListener editorListener)
    {
        this.editorListener = editorListener;
    }

    @Override
    public void onGranted()
    {
        KeyboardUtils.hideSoftInput(editorListener.activity);
        editorListener.activity.mContent = editorListener.activity.mDataBinding.editText.getText().toString().trim();
        editorListener.activity.mDataBinding.editText.setText(editorListener.activity.mContent);
        QueryFileActivity.reloadData(editorListener.activity);
    }
}
