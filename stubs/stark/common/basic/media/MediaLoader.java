// Stand-in for the maker's framework class stark.common.basic.media.MediaLoader: blocking scans of the shared
// storage for the device's files, audio and documents (callers run them off the main thread).
package stark.common.basic.media;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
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
        for (MediaInfo info : loadAll()) {
            if (info.getMimeType().startsWith("audio/")) {
                list.add(new AudioBean(info.getName(), info.getPath(), info.getUri(), info.getSize()));
            }
        }
        return list;
    }

    private static List<MediaInfo> queryFiles(String selection, String[] selectionArgs) {
        List<MediaInfo> list = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), selectionArgs == null ? null : Arrays.asList(selectionArgs), list);
        Collections.sort(list, (first, second) -> Long.compare(second.getDateModified(), first.getDateModified()));
        return list;
    }

    /**
     * Walks the shared storage for the files that are really there (the media index may not list them yet).
     */
    private static void collect(File dir, List<String> mimeTypes, List<MediaInfo> list) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, mimeTypes, list);
                continue;
            }
            String mimeType = mimeType(file.getName());
            if (mimeType != null && (mimeTypes == null || mimeTypes.contains(mimeType))) {
                list.add(new MediaInfo(file.getPath(), file.getName(), file.length(), file.lastModified() / 1000, mimeType,
                    Uri.fromFile(file).toString()));
            }
        }
    }

    private static String mimeType(String name) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(name)).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : URLConnection.guessContentTypeFromName(name);
    }
}
