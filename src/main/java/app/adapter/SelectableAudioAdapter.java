/*
 * Binds AudioBean items to audio rows with the name, the file's modification date and the size,
 * plus a selection icon that appears only while selectable is set. The date is read from the file
 * on disk at each bind, and the size comes from the bean, rounded to whole units of the largest
 * fitting unit.
 */
package app.adapter;

import app.ui.binding.AudioItemBinding;

import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;

public final class SelectableAudioAdapter extends BaseDBRVAdapter<AudioBean, AudioItemBinding> {
    public SelectableAudioAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    /**
     * Read on each bind; flipping it only changes rows that are rebound afterwards.
     */
    public boolean selectable;

    @Override
    public final void convert(BaseDataBindingHolder<AudioItemBinding> holder, AudioBean item) {
        bindSelectableAudio(holder, item);
    }

    public final void bindSelectableAudio(BaseDataBindingHolder holder, AudioBean item) {
        super.convert(holder, item);
        AudioItemBinding binding = (AudioItemBinding) holder.getDataBinding();
        binding.nameText.setText(item.getName());
        long time = FileUtils.getFileLastModified(item.getPath());
        String date = TimeUtils.millis2String(time, "yyyy-MM-dd");
        binding.dateText.setText(date);
        String size = ConvertUtils.byte2FitMemorySize(item.getSize(), 0);
        binding.sizeText.setText(size);
        // When the list is not selectable, the icon is GONE, so it takes no space and the row
        // reflows. The selected state is only refreshed in the selectable branch.
        if (selectable) {
            binding.selectIcon.setSelected(item.isSelected());
            binding.selectIcon.setVisibility(View.VISIBLE);
        } else {
            binding.selectIcon.setVisibility(View.GONE);
        }
    }
}
