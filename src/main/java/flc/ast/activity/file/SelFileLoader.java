/*
 * Loads media for the file selection screen with MediaLoader.loadAll in the background and shows
 * it in the list view, narrowed by the activity's query. The query is read through getContent
 * rather than a field. accept closes the dialog, adds the result to the activity's list and fills
 * the adapter with all items or filterByName's result. An empty outcome swaps the list view for
 * the empty view.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import android.text.TextUtils;
import android.view.View;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class SelFileLoader implements RxUtil.Callback
{
    public final SelFileActivity activity;

    public SelFileLoader(SelFileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        // The full loadAll result is emitted as one list without any further filtering.
        emitter.onNext(MediaLoader.loadAll());
    }

    @Override
    public void accept(Object data)
    {
        List fileBeanList = (List) data;
        activity.dismissDialog();
        if (CollectionUtils.isEmpty(fileBeanList))
        {
            activity.mDataBinding.listView.setVisibility(View.GONE);
            activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            SelFileActivity.getFileBeanList(activity).addAll(fileBeanList);
            // getContent is trimmed here, so a query of only spaces counts as blank and every item
            // is listed.
            if (TextUtils.isEmpty(SelFileActivity.getContent(activity).trim()))
            {
                SelFileActivity.getDocumentsAdapter(activity).setList(fileBeanList);
                SelFileActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
                activity.mDataBinding.listView.setVisibility(View.VISIBLE);
                activity.mDataBinding.emptyView.setVisibility(View.GONE);
            }
            else
            {
                // filterByName runs twice with the trimmed query, once as the match test and once
                // for the adapter's list.
                if (!CollectionUtils.isEmpty(SelFileActivity.filterByName(activity, SelFileActivity.getContent(activity).trim())))
                {
                    SelFileActivity.getDocumentsAdapter(activity).setList(SelFileActivity.filterByName(activity, SelFileActivity.getContent(activity).trim()));
                    SelFileActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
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
