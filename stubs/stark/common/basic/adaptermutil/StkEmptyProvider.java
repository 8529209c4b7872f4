// Stand-in for the maker's framework class stark.common.basic.adaptermutil.StkEmptyProvider: a BRVAH item
// provider that shows a blank square spacer for empty (null) items.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    public static final int ITEM_TYPE = -1;
    private final int sizeDp;

    public StkEmptyProvider(int sizeDp) {
        this.sizeDp = sizeDp;
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = Math.round(sizeDp * parent.getResources().getDisplayMetrics().density);
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
    }
}
