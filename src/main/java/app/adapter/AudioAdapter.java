/*
 * Binds AudioBean items to rows showing the name, the last-modified date, the size and a selection
 * icon; convert delegates to bindAudio.
 */
package app.adapter;

import app.ui.binding.AudioItemBinding;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;

public final class AudioAdapter extends BaseDBRVAdapter<AudioBean, AudioItemBinding> {
    public AudioAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    @Override
    public final void convert(BaseDataBindingHolder<AudioItemBinding> holder, AudioBean item) {
        bindAudio(holder, (AudioBean) item);
    }

    public final void bindAudio(BaseDataBindingHolder holder, AudioBean item) {
        super.convert(holder, item);
        AudioItemBinding binding = (AudioItemBinding) holder.getDataBinding();
        binding.nameText.setText(item.getName());
        long time = FileUtils.getFileLastModified(item.getPath());
        // The date is read from the file on disk at each bind, not from the bean, and is formatted
        // as a four-digit year, month and day joined by hyphens.
        String date = TimeUtils.millis2String(time, "yyyy-MM-dd");
        binding.dateText.setText(date);
        // The size is scaled to the largest fitting unit with no decimal places, so 1536 bytes is
        // 1.5 of the kilobyte unit and rounds to 2.
        String size = ConvertUtils.byte2FitMemorySize(item.getSize(), 0);
        binding.sizeText.setText(size);
        binding.selectIcon.setSelected(item.isSelected());
    }
}
