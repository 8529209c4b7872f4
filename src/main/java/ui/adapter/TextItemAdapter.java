/*
 * Binds each TextItem by writing its name into one text view of the row layout passed to the
 * constructor; BaseQuickAdapter supplies the view holders and list handling.
 */
package ui.adapter;

import model.TextItem;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class TextItemAdapter extends BaseQuickAdapter<TextItem, BaseViewHolder> {

    public TextItemAdapter(int layoutResId, @Nullable List<TextItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TextItem item) {
        helper.setText(2131361952, item.name);
    }
}
