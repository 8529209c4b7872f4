// Stand-in for the maker's framework class stark.common.basic.adaptermutil.StkProviderMultiAdapter: a BRVAH
// provider adapter that shows every item with its registered provider, and null items with StkEmptyProvider.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemType;

    public StkProviderMultiAdapter() {
    }

    /**
     * Callers pass 1 or 6; nothing they do depends on the value.
     */
    public StkProviderMultiAdapter(int count) {
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        if (!(provider instanceof StkEmptyProvider)) {
            itemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.ITEM_TYPE : itemType;
    }
}
