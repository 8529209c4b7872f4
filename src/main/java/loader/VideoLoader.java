/*
 * Loads videos through MediaQueryUtil with type 2 in doBackground. accept hands the resulting list
 * to the video tab's album adapter and closes the fragment's loading dialog.
 */
package loader;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.fragment.transfer.VideoFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import media.MediaQueryUtil;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the device's videos, newest first, by file path, for the video tab.
 */
public final class VideoLoader implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final VideoFragment fragment;

    public VideoLoader(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        // MediaQueryUtil picks videos for any type other than 1, so this 2 selects videos.
        emitter.onNext(MediaQueryUtil.queryMedia(fragment.mContext, 2));
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        VideoFragment.getAlbumAdapter(fragment).setList(list);
        fragment.dismissDialog();
    }
}
