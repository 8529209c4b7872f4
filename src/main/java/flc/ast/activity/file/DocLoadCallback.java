/*
 * Finds documents whose suffix is in the given list and shows them in DocManagerActivity.
 * doBackground queries MediaLoader off the UI thread, drops any entry whose path no longer points
 * to an existing regular file, and emits the filtered list. accept then shows either the empty
 * view or the recycler view, fills the adapter only when there is data, and closes the dialog in
 * both cases.
 */
package flc.ast.activity.file;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.DocManagerBinding;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class DocLoadCallback implements RxUtil.Callback {
    public final DocManagerActivity docActivity;
    public final ArrayList suffixes;

    public DocLoadCallback(DocManagerActivity docManagerActivity, ArrayList arrayList) {
        this.docActivity = docManagerActivity;
        this.suffixes = arrayList;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The list returned here is edited in place below, so it must be a mutable list.
        List<MediaInfo> data = MediaLoader.loadDoc(this.suffixes);
        for (int i = 0; i < data.size(); i++) {
            File file = FileUtils.getFileByPath(data.get(i).getPath());
            if (file == null || !file.exists() || !file.isFile()) {
                // Removing at i shifts later entries down by one, and stepping i back makes the
                // next pass check the entry that moved into slot i. For example, with three
                // entries where only the first is missing, that entry is removed, i goes to -1 and
                // then 0, and the old second entry is checked next.
                data.remove(i);
                i--;
            }
        }
        observableEmitter.onNext(data);
    }

    @Override
    public final void accept(Object obj) {
        List<MediaInfo> mediaInfoList = (List) obj;
        boolean isEmpty = CollectionUtils.isEmpty(mediaInfoList);
        DocManagerActivity activity = this.docActivity;
        if (isEmpty) {
            ((DocManagerBinding) activity.mDataBinding).emptyView.setVisibility(View.VISIBLE);
            ((DocManagerBinding) activity.mDataBinding).recyclerView.setVisibility(View.GONE);
        } else {
            ((DocManagerBinding) activity.mDataBinding).emptyView.setVisibility(View.GONE);
            ((DocManagerBinding) activity.mDataBinding).recyclerView.setVisibility(View.VISIBLE);
            // On an empty result the adapter keeps its previous list and only the view visibility
            // changes.
            DocManagerActivity.getDocumentsAdapter(activity).setList(mediaInfoList);
        }
        activity.dismissDialog();
    }
}
