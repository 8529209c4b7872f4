/*
 * Binds video path strings to cells with a Glide thumbnail and an optional duration label. When
 * showDuration is set, each bind asks MediaUtil for the duration and formats it.
 */
package app.adapter;

import app.ui.binding.ImageTextBaseBinding;

import android.view.View;

import java.util.Locale;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

public final class VideoAdapter extends BaseDBRVAdapter {
    public VideoAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    public boolean showDuration;

    @Override
    public final void convert(BaseDataBindingHolder holder, Object item) {
        bindVideo(holder, (String) item);
    }

    public final void bindVideo(BaseDataBindingHolder holder, String path) {
        super.convert(holder, path);
        ImageTextBaseBinding binding = (ImageTextBaseBinding) holder.getDataBinding();
        Glide.with(this.getContext()).load(path).into(binding.imageView);
        // The duration is only measured when it is shown; otherwise the text is a placeholder and
        // the view is GONE.
        final String strDuration = showDuration ? formatDuration(MediaUtil.getDuration(path)) : "0";
        binding.textView.setText(strDuration);
        binding.textView.setVisibility(showDuration ? View.VISIBLE : View.GONE);
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds and drops leftover milliseconds.
     * For example, 3725400 ms is 3725 s and shows as 1:02:05, while 125000 ms has no hours and
     * shows 02:05. Locale.US keeps ASCII digits whatever the device locale.
     */
    private static String formatDuration(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
