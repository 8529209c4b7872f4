package flc.ast.activity.file;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.h_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Loads all media through MediaLoader and filters the result by the current search term.
 */
public final class QueryFileLoader implements RxUtil.Callback
{
    public final QueryFileActivity activity;

    public QueryFileLoader(QueryFileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        // Always emits exactly once, so accept always runs and closes the dialog.
        emitter.onNext(MediaLoader.loadAll());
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
            // The loaded items are appended to the activity's list, which searchByName filters
            // below.
            QueryFileActivity.getFileBeanList(activity).addAll(fileBeanList);
            // A blank term shows every item. A term with no match shows the empty view.
            if (TextUtils.isEmpty(activity.mContent.trim()))
            {
                QueryFileActivity.getDocumentsAdapter(activity).setList(fileBeanList);
                QueryFileActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
                activity.mDataBinding.listView.setVisibility(View.VISIBLE);
                activity.mDataBinding.emptyView.setVisibility(View.GONE);
            }
            else
            {
                if (!h_2.U(QueryFileActivity.searchByName(activity, activity.mContent.trim())))
                {
                    QueryFileActivity.getDocumentsAdapter(activity).setList(QueryFileActivity.searchByName(activity, activity.mContent.trim()));
                    QueryFileActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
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
