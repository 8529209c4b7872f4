/*
 * Binds a list in one of two modes, fixed by the constructor. With a data list, each String goes
 * into a single text view. Without one, each MoreItem fills optional left and right icons and a
 * name, and SwitchItem entries also get the right icon view.
 */
package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.more.entity.SwitchItem;

import java.util.List;

public final class MoreListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private final int mode; // 0: plain text items, 1: MoreItem entries

    public MoreListAdapter(int layoutResId) {
        super(layoutResId);
        // Only the constructor sets the mode, so items added later must be MoreItem here and
        // String in the other mode; a wrong type fails the cast in convert.
        mode = 1;
    }

    public MoreListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        mode = 0;
    }

    @Override
    public void convert(BaseViewHolder helper, Object element) {

        if (mode == 0) {
            helper.setText(2131362917, (String) element);
            return;
        }

        MoreItem item = (MoreItem) element;
        // findView returns null when the layout lacks that view, so each part is bound only if
        // present.
        ImageView ivImg = helper.findView(2131362327);
        if (ivImg != null) {
            // An id of zero or below hides the icon with GONE, so it takes no space.
            if (item.getImgId() <= 0) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                ivImg.setImageResource(item.getImgId());
            }
        }

        TextView tvName = helper.findView(2131362924);
        if (tvName != null) {
            tvName.setText(item.getName());
        }

        ImageView ivRightImg = helper.findView(2131362339);
        if (ivRightImg != null) {
            if (item.getRightImgId() <= 0) {
                ivRightImg.setVisibility(View.GONE);
            } else {
                ivRightImg.setVisibility(View.VISIBLE);
                ivRightImg.setImageResource(item.getRightImgId());
            }
        }

        // This runs after the right icon step and may receive null if the layout has no right
        // image view.
        if (item instanceof SwitchItem) {
            ((SwitchItem) item).setViewSwitch(ivRightImg);
        }
    }
}
