// Stand-in for the maker's framework class stark.common.basic.media.MediaLoader: blocking MediaStore queries for
// the device's files, audio and documents (callers run them off the main thread).
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    private static final String[] FILE_COLUMNS = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MIME_TYPE};

    /**
     * Every file (folders left out), newest first.
     */
    public static List<MediaInfo> loadAll() {
        return queryFiles(MediaStore.Files.FileColumns.MIME_TYPE + " IS NOT NULL", null);
    }

    /**
     * The files whose MIME type is one of mimeTypes, newest first.
     */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        if (mimeTypes.isEmpty()) {
            return new ArrayList<>();
        }
        String placeholders = String.join(",", Collections.nCopies(mimeTypes.size(), "?"));
        return queryFiles(MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + placeholders + ")",
            mimeTypes.toArray(new String[0]));
    }

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.SIZE};
        try (Cursor cursor = Utils.getApp().getContentResolver().query(contentUri, columns, null, null,
            MediaStore.Audio.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(contentUri, cursor.getLong(0));
                list.add(new AudioBean(cursor.getString(2), cursor.getString(1), uri.toString(), cursor.getLong(3)));
            }
        }
        return list;
    }

    private static List<MediaInfo> queryFiles(String selection, String[] selectionArgs) {
        List<MediaInfo> list = new ArrayList<>();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = Utils.getApp().getContentResolver().query(contentUri, FILE_COLUMNS, selection, selectionArgs,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(contentUri, cursor.getLong(0));
                list.add(new MediaInfo(cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4),
                    cursor.getString(5), uri.toString()));
            }
        }
        return list;
    }
}
