/*
 * Picks the video or image media store table from the activity's type and reads each item's file
 * path, most recently modified first. The list is emitted once. accept then closes the loading
 * dialog and fills the album adapter.
 */
package task;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.activity.SelectAlbumActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Reads the album's pictures (or videos) from MediaStore, newest first, off the main thread, then shows them
 * in the picker and closes its loading dialog.
 */
public final class AlbumLoadTask implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final SelectAlbumActivity activity;

    public AlbumLoadTask(SelectAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        Uri uri = SelectAlbumActivity.isVideoType(activity) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        // Only the DATA column is projected, so column 0 is the file path. Sorting by
        // DATE_MODIFIED DESC puts the most recently changed file first.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor from a failed query leaves the list empty, and try-with-resources
            // skips closing it.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        // The dialog is dismissed even when the list is empty.
        activity.dismissDialog();
        SelectAlbumActivity.getAlbumAdapter(activity).setList(list);
    }
}
