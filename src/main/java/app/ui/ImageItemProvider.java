package app.ui;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.ChildBean;

/**
 * One provider class serves every item kind, chosen by type; convert and getLayoutId must agree on
 * which views each type's layout has.
 */
public final class ImageItemProvider extends BaseItemProvider {
    public final int type;

    public ImageItemProvider(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        // Each case casts o to that type's item class, so an item of the wrong class throws
        // ClassCastException.
        switch (type) {
            case 3:
                ChildBean childBean = (ChildBean) o;
                // Only the first UTF-16 unit of the name is shown; for an empty or null name,
                // tv_name_head is not set and keeps whatever it last showed.
                if (!TextUtils.isEmpty(childBean.getName())) {
                    baseViewHolder.setText(R.id.tv_name_head, childBean.getName().substring(0, 1));
                }
                baseViewHolder.setText(R.id.tv_name, childBean.getName());
                baseViewHolder.setText(R.id.tv_contract, childBean.getTell());
                break;
        }
    }

    @Override
    public int getItemViewType() {
        // Every type reports view type 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 3:
            default:
                return R.layout.item_address_book_emergency_contact;
        }
    }
}
