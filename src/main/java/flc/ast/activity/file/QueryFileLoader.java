/*
 * Loads media for the query screen with MediaLoader.loadAll in the background and shows it,
 * narrowed by the activity's current query. accept closes the dialog, adds the result to the
 * activity's list and fills the adapter. It uses everything when the query is blank and
 * filterByName's result otherwise. Any empty outcome hides the recycler and shows the empty image.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import android.text.TextUtils;
import android.view.View;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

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
        // The whole result of loadAll is emitted as one list; no per-file existence check is done
        // here.
        emitter.onNext(MediaLoader.loadAll());
    }

    @Override
    public void accept(Object data)
    {
        List fileBeanList = (List) data;
        activity.dismissDialog();
        if (CollectionUtils.isEmpty(fileBeanList))
        {
            activity.mDataBinding.recycler.setVisibility(View.GONE);
            activity.mDataBinding.imageEnd.setVisibility(View.VISIBLE);
        }
        else
        {
            // Added before filtering, so filterByName runs after the new items have joined the
            // activity's list.
            QueryFileActivity.getFileBeanList(activity).addAll(fileBeanList);
            // mContent is trimmed again here, so a query of only spaces shows every item.
            if (TextUtils.isEmpty(activity.mContent.trim()))
            {
                QueryFileActivity.getDocumentsAdapter(activity).setList(fileBeanList);
                QueryFileActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
                activity.mDataBinding.recycler.setVisibility(View.VISIBLE);
                activity.mDataBinding.imageEnd.setVisibility(View.GONE);
            }
            else
            {
                // filterByName is called twice with the same trimmed query, once to test for
                // matches and once to fill the adapter.
                if (!CollectionUtils.isEmpty(QueryFileActivity.filterByName(activity, activity.mContent.trim())))
                {
                    QueryFileActivity.getDocumentsAdapter(activity).setList(QueryFileActivity.filterByName(activity, activity.mContent.trim()));
                    QueryFileActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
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
