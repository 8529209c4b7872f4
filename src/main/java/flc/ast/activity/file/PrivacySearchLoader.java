/*
 * Reads every file directly under the private folder in the background and shows them on the
 * search screen, narrowed by the current query. doBackground builds one FileBean per file, with no
 * type filter, and emits the list. accept closes the dialog and stores the beans in the activity's
 * list. It then shows either all of them or the entries filterByName returns for the trimmed
 * query, and falls back to the empty image when there is nothing to show.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import android.text.TextUtils;
import android.view.View;


import flc.ast.bean.FileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class PrivacySearchLoader implements RxUtil.Callback
{
    public final PrivacySearchActivity activity;

    public PrivacySearchLoader(PrivacySearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        // Emitted as-is when the folder has no files, which leads accept to the empty image.
        List fileBeanList = new ArrayList();
        String path = PathUtils.getInternalAppFilesPath() + "/privacyFolder";
        // A missing folder is made first; only a folder that can't be made emits nothing, so
        // accept is never called and the dialog is not dismissed.
        if (FileUtils.createOrExistsDir(path))
        {
            List<File> fileList = (ArrayList<File>) FileUtils.listFilesInDir(path);
            if (!CollectionUtils.isEmpty(fileList))
            {
                for (File file : fileList)
                {
                    // Each bean carries the path, the last-modified time as yyyy/MM/dd and the
                    // size text, the same shape the detail screen builds.
                    FileBean fileBean = new FileBean(file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy/MM/dd"), FileUtils.getSize(file.getPath()));
                    fileBeanList.add(fileBean);
                }
                emitter.onNext(fileBeanList);
            }
            else
            {
                emitter.onNext(fileBeanList);
            }
        }
    }

    @Override
    public void accept(Object data)
    {
        List fileBeanList = (List) data;
        // The dialog is closed before any branch, so it closes even when nothing is found.
        activity.dismissDialog();
        if (CollectionUtils.isEmpty(fileBeanList))
        {
            activity.mDataBinding.recycler.setVisibility(View.GONE);
            activity.mDataBinding.imageEnd.setVisibility(View.VISIBLE);
        }
        else
        {
            // The beans join the activity's list before filterByName runs; with a blank query the
            // adapter gets the freshly loaded list directly.
            PrivacySearchActivity.getFileBeanList(activity).addAll(fileBeanList);
            // A query of only spaces counts as blank: "  " trims to empty and every file is shown.
            if (TextUtils.isEmpty(activity.mContent.trim()))
            {
                PrivacySearchActivity.getDocumentsAdapter(activity).setList(fileBeanList);
                PrivacySearchActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
                activity.mDataBinding.recycler.setVisibility(View.VISIBLE);
                activity.mDataBinding.imageEnd.setVisibility(View.GONE);
            }
            else
            {
                // filterByName runs twice, once to test for any match and once to fill the
                // adapter; an empty result hides the recycler and shows the empty image.
                if (!CollectionUtils.isEmpty(PrivacySearchActivity.filterByName(activity, activity.mContent.trim())))
                {
                    PrivacySearchActivity.getDocumentsAdapter(activity).setList(PrivacySearchActivity.filterByName(activity, activity.mContent.trim()));
                    PrivacySearchActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
                    activity.mDataBinding.recycler.setVisibility(View.VISIBLE);
                    activity.mDataBinding.imageEnd.setVisibility(View.GONE);
                }
                else
                {
                    activity.mDataBinding.recycler.setVisibility(View.GONE);
                    activity.mDataBinding.imageEnd.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
