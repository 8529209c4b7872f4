/*
 * After manage-storage permission is granted, hides the soft keyboard, starts QueryFileActivity
 * with the trimmed text of the fragment's search field a, then writes that trimmed text back into
 * the field.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import app.ui.binding.BaseSeekEditBinding;

import flc.ast.activity.file.QueryFileActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SearchQueryPermissionCallback extends StkPermissionHelper.ACallback {
    public final SearchEditorActionListener searchListener;

    public SearchQueryPermissionCallback(SearchEditorActionListener searchEditorActionListener) {
        super();
        searchListener = searchEditorActionListener;
    }

    @Override
    public final void onGranted() {
        // The keyboard is hidden before the query screen starts, so it is not left open over the
        // fragment.
        KeyboardUtils.hideSoftInput(searchListener.fragment.getActivity());
        // No emptiness check is made, so a field holding only spaces starts the query with an
        // empty string.
        QueryFileActivity.start(searchListener.fragment.mContext, ((BaseSeekEditBinding) searchListener.fragment.mDataBinding).a.getText().toString().trim());
        ((BaseSeekEditBinding) searchListener.fragment.mDataBinding).a.setText(((BaseSeekEditBinding) searchListener.fragment.mDataBinding).a.getText().toString().trim());
    }
}
