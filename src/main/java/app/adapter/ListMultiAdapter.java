/*
 * Multi-type provider adapter over SelBean items that passes the layout resource to its base class
 * and adds no behavior of its own.
 */
package app.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.SelBean;

public final class ListMultiAdapter extends StkProviderMultiAdapter<SelBean> {
    public ListMultiAdapter(int layoutResId) {
        super(layoutResId);
    }
}
