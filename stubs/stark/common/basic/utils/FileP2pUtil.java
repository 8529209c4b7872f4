// Stand-in for the maker's framework class stark.common.basic.utils.FileP2pUtil: copies a private image, video or
// bitmap into the shared Pictures/Movies collections of MediaStore.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES);
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES);
    }

    /**
     * Returns the new item's address, or null when it could not be written.
     */
    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = insert(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES,
            System.currentTimeMillis() + ".png", "image/png");
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return uri;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        resolver.delete(uri, null, null);
        return null;
    }

    private static Uri copyToPublic(Context context, String path, Uri collection, String directory) {
        File file = new File(path);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = insert(resolver, collection, directory, file.getName(), mimeType);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return uri;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        resolver.delete(uri, null, null);
        return null;
    }

    private static Uri insert(ContentResolver resolver, Uri collection, String directory, String name, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
        return resolver.insert(collection, values);
    }
}
