package permission;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Resolves content {@code Uri} paths to files below configured root directories.
 */
public final class RootPathStrategy implements UriFileResolver {
    /**
     * Maps each first path segment of the Uri to the root directory it names.
     */
    public final HashMap<String, File> roots = new HashMap<>();

    public final String authority;

    /**
     * Creates a {@link RootPathStrategy} for a given authority.
     */
    public RootPathStrategy(String authority) {
        this.authority = authority;
    }

    public File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();

        // The path must have the form /tag/rest. With no second slash, indexOf returns -1 and
        // substring throws. For example, "/files/a%20b.png" gives tag "files" and path "a b.png".
        final int splitIndex = path.indexOf('/', 1);
        final String tag = Uri.decode(path.substring(1, splitIndex));
        // The path is decoded after splitting, so an encoded slash in the tag cannot move the
        // split point.
        path = Uri.decode(path.substring(splitIndex + 1));

        final File root = roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException(
                "Unable to find configured root for " + uri);
        }

        File file = new File(root, path);
        try {
            // Canonicalising resolves ".." and links before the containment check.
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException(
                "Failed to resolve canonical path for " + file);
        }

        // The file must be the root itself or lie inside it, not in a sibling sharing its prefix
        final String rootPath = root.getPath();
        if (!file.getPath().equals(rootPath)
                && !file.getPath().startsWith(rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator)) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }

        return file;
    }
}
