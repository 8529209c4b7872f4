package app.adapter;

import app.ui.binding.AudioItemBinding;

import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.j_2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;

/**
 * Audio rows showing name, a date formatted from the file's time value, and the bean's size.
 */
public final class AudioAdapter extends BaseDBRVAdapter {
    public AudioAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object item) {
        bindAudio(holder, (AudioBean) item);
    }

    public final void bindAudio(BaseDataBindingHolder holder, AudioBean item) {
        super.convert(holder, item);
        AudioItemBinding binding = (AudioItemBinding) holder.getDataBinding();
        binding.nameText.setText(item.getName());
        long time = j_2.n(item.getPath());
        // Format yields a date only, such as 2024-01-31, with no time of day.
        String date = O_2.a(time, "yyyy-MM-dd");
        binding.dateText.setText(date);
        String size = h_2.e(0, item.getSize());
        binding.sizeText.setText(size);
        // Selected state is always applied here, unlike SelectableAudioAdapter, which can hide the
        // icon.
        binding.selectIcon.setSelected(item.isSelected());
    }
}
