package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The rotate and flip choices, as their icons with their words; the one at selectedPosition is marked.
 */
public final class VideoRotateAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * -1 matches no position, so no choice is marked at first.
     */
    public int selectedPosition = -1;

    /**
     * variableId is accepted but never used.
     */
    public VideoRotateAdapter(int layoutResId, int variableId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer icon) {
        holder.setImageResource(R.id.iv_transform, icon);
        String[] words = getContext().getResources().getStringArray(R.array.video_rotate_labels);
        // Words are matched by position, so the label array must list as many entries as there are
        // icons, in the same order; a shorter one throws.
        holder.setText(R.id.tv_transform, words[holder.getAdapterPosition()]);
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
