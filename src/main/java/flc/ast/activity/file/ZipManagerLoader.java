/*
 * Loads the documents for the zip manager screen from the given file list and keeps only entries
 * whose path is an existing regular file. doBackground emits that filtered list. accept shows the
 * empty icon, or hands the list to the activity's adapter, and then closes the dialog.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import android.view.View;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class ZipManagerLoader implements RxUtil.Callback
{
    public final ZipManagerActivity activity;
    /**
     * Passed straight to MediaLoader.loadDoc, so its contents decide which documents are loaded.
     */
    public final ArrayList files;

    public ZipManagerLoader(ZipManagerActivity activity, ArrayList files)
    {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        List<MediaInfo> mediaInfoList = MediaLoader.loadDoc(files);
        // drop entries whose file is missing or is not a regular file
        for (int i = 0; i < mediaInfoList.size(); i++)
        {
            // A null file counts as missing, the same as a file that does not exist
            // or is a directory.
            File file = FileUtils.getFileByPath(mediaInfoList.get(i).getPath());
            if (file == null || !file.exists() || !file.isFile())
            {
                mediaInfoList.remove(i);
                // Stepping i back re-checks the slot the removal shifted into: for [a, b, c] with
                // b missing, b is removed at i=1, i falls to 0, the loop raises it to 1 and c is
                // checked.
                i--;
            }
        }
        emitter.onNext(mediaInfoList);
    }

    @Override
    public void accept(Object data)
    {
        List list = (List) data;
        if (CollectionUtils.isEmpty(list))
        {
            activity.mDataBinding.iconThree.setVisibility(View.VISIBLE);
            activity.mDataBinding.contentList.setVisibility(View.GONE);
        }
        else
        {
            activity.mDataBinding.iconThree.setVisibility(View.GONE);
            activity.mDataBinding.contentList.setVisibility(View.VISIBLE);
            ZipManagerActivity.getDocumentsAdapter(activity).setList(list);
        }
        // The dialog closes after the views are set, whether or not any document survived the
        // filter.
        activity.dismissDialog();
    }
}
