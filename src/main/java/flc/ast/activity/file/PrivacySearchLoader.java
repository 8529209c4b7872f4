package flc.ast.activity.file;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.q_2;

import flc.ast.bean.FileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads every file in the private folder without any type filter, then applies the current search
 * text.
 */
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
        List fileBeanList = new ArrayList();
        String path = q_2.b() + "/privacyFolder";
        // A missing folder emits nothing, so accept is never called and the dialog is not
        // dismissed.
        if (j_2.f(path))
        {
            List<File> fileList = j_2.u(path);
            if (!h_2.U(fileList))
            {
                for (File file : fileList)
                {
                    FileBean fileBean = new FileBean(file.getPath(), O_2.a(j_2.n(file.getPath()), "yyyy/MM/dd"), j_2.q(file.getPath()));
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
        activity.dismissDialog();
        if (h_2.U(fileBeanList))
        {
            activity.mDataBinding.listView.setVisibility(View.GONE);
            activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            // Results are appended to the activity's list, so that list must be cleared before
            // each reload or entries would repeat.
            PrivacySearchActivity.getFileBeanList(activity).addAll(fileBeanList);
            // An empty search term shows every file. Otherwise only the name matches are shown.
            if (TextUtils.isEmpty(activity.mContent.trim()))
            {
                PrivacySearchActivity.getDocumentsAdapter(activity).setList(fileBeanList);
                PrivacySearchActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
                activity.mDataBinding.listView.setVisibility(View.VISIBLE);
                activity.mDataBinding.emptyView.setVisibility(View.GONE);
            }
            else
            {
                // searchByName runs twice, once to test for matches and once to fill the adapter.
                if (!h_2.U(PrivacySearchActivity.searchByName(activity, activity.mContent.trim())))
                {
                    PrivacySearchActivity.getDocumentsAdapter(activity).setList(PrivacySearchActivity.searchByName(activity, activity.mContent.trim()));
                    PrivacySearchActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
                    activity.mDataBinding.listView.setVisibility(View.VISIBLE);
                    activity.mDataBinding.emptyView.setVisibility(View.GONE);
                }
                else
                {
                    activity.mDataBinding.listView.setVisibility(View.GONE);
                    activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
