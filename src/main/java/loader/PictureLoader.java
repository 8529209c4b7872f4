/*
 * Loads images through MediaQueryUtil with type 1 in doBackground. accept hands the resulting list
 * to the picture tab's album adapter and closes the fragment's loading dialog.
 */
package loader;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.fragment.transfer.PictureFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import media.MediaQueryUtil;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the device's pictures, newest first, by file path, for the picture tab.
 */
public final class PictureLoader implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final PictureFragment fragment;

    public PictureLoader(PictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        // Type 1 selects images; VideoLoader passes 2 for videos.
        emitter.onNext(MediaQueryUtil.queryMedia(fragment.mContext, 1));
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        PictureFragment.getAlbumAdapter(fragment).setList(list);
        fragment.dismissDialog();
    }
}
