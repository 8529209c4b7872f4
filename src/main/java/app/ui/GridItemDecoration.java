/*
 * Adds space around RecyclerView items. The kind picks the size of the gap and whether it goes
 * below an item or to its right.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {

    public final int kind;

    public GridItemDecoration(int kind) {
        this.kind = kind;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (kind) {
            case 0:
                outRect.set(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(1.0F));
                break;
            case 1:
                outRect.set(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(1.0F));
                break;
            case 2:
                outRect.set(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F));
                break;
            case 3:
                // Kinds 3 and 5 space items horizontally with a right gap instead of a bottom one.
                outRect.set(0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(5.0F), 0);
                break;
            case 5:
                outRect.set(0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), 0);
                break;
            case 4:
            default:
                // Kind 4 and unknown kinds assume three columns and take an item's row as position
                // / 3. The row equal to count / 3 gets no bottom gap. With 7 items, position 6 is
                // in row 2 and gets 0, while positions 0 to 5 get 10dp. With 6 items, count / 3 is
                // 2 and no item is in that row, so every row keeps its gap.
                int space = com.blankj.utilcode.util.SizeUtils.dp2px(10.0F);
                int position = parent.getChildAdapterPosition(view);
                int count = parent.getAdapter().getItemCount();
                int num = 3;
                outRect.set(0, 0, 0, position / num == count / num ? 0 : space);
                break;
        }

    }
}
