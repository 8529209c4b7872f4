/*
 * Loads the files kept in the app's private folder for the detail screen, keeps only those of the
 * category the activity has selected, and shows them. doBackground lists the folder, builds a
 * FileBean for each file that passes the type check and emits one list. accept takes that list and
 * switches between the empty image and the recycler. It gives a non-empty list to the activity's
 * adapter and then closes the loading dialog. The activity passed in serves both steps, supplying
 * the selected type, the views and the adapter.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import android.view.View;


import flc.ast.bean.FileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

public final class PrivacyFileDetailLoader implements RxUtil.Callback
{
    /**
     * Held for the loader's whole life; doBackground reads its selection type and accept reads its
     * binding and adapter.
     */
    public final PrivacyFileDetailActivity activity;

    public PrivacyFileDetailLoader(PrivacyFileDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        // Starts empty and is emitted as-is when the folder holds no files or no file fits the
        // selected type, which leads accept to the empty image.
        List fileBeanList = new ArrayList();
        // Only files directly under this folder are listed; the folder lives under the path
        // returned by PathUtils.getInternalAppFilesPath().
        String path = PathUtils.getInternalAppFilesPath() + "/privacyFolder";
        // A missing folder is made first; only when it can't be made is nothing emitted, so
        // accept never runs and the loading dialog stays open.
        if (FileUtils.createOrExistsDir(path))
        {
            List<File> fileList = (ArrayList<File>) FileUtils.listFilesInDir(path);
            if (!CollectionUtils.isEmpty(fileList))
            {
                // The selection type picks the filter: 0 keeps images, 1 video, 2 audio and 3 the
                // rest; any other value matches no case, so the emitted list stays empty.
                switch (PrivacyFileDetailActivity.getSelType(activity))
                {
                    case 0://图片
                        for (File file : fileList)
                        {
                            // Each bean keeps the path, a date formatted as yyyy/MM/dd (for
                            // example 2021/03/07) and its size text.
                            if (MimeUtils.isImgMimeType(file.getPath())) fileBeanList.add(new FileBean(file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy/MM/dd"), FileUtils.getSize(file.getPath())));
                        }
                        break;

                    case 1://视频
                        for (File file : fileList)
                        {
                            if (MimeUtils.isVideoMimeType(file.getPath()))
                                fileBeanList.add(new FileBean(file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy/MM/dd"), FileUtils.getSize(file.getPath())));
                        }
                        break;

                    case 2://音频
                        for (File file : fileList)
                        {
                            if (MimeUtils.isAudioMimeType(file.getPath()))
                                fileBeanList.add(new FileBean(file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy/MM/dd"), FileUtils.getSize(file.getPath())));
                        }
                        break;

                    case 3://文档
                        for (File file : fileList)
                        {
                            // Documents are defined by exclusion, so any file that all three type
                            // checks reject lands here, whatever its kind.
                            if (!MimeUtils.isAudioMimeType(file.getPath()) && !MimeUtils.isImgMimeType(file.getPath()) && !MimeUtils.isVideoMimeType(file.getPath()))
                                fileBeanList.add(new FileBean(file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy/MM/dd"), FileUtils.getSize(file.getPath())));
                        }
                        break;
                }
                // Both branches emit, so accept runs whenever the folder exists, even when it
                // holds nothing.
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
        if (CollectionUtils.isEmpty(fileBeanList))
        {
            activity.mDataBinding.imageTop.setVisibility(View.VISIBLE);
            activity.mDataBinding.recycler.setVisibility(View.GONE);
        }
        else
        {
            activity.mDataBinding.imageTop.setVisibility(View.GONE);
            activity.mDataBinding.recycler.setVisibility(View.VISIBLE);
            PrivacyFileDetailActivity.getDocumentsAdapter(activity).setList(fileBeanList);
        }
        // The dialog closes only after the views are set, on both the empty and the filled path.
        activity.dismissDialog();
    }
}
