// Stand-in for permission.UriFileResolver, the file provider's path strategy (androidx.core keeps it private):
// the lookup that RootPathStrategy implements.
package permission;

import android.net.Uri;

import java.io.File;

public interface UriFileResolver {
    File getFileForUri(Uri uri);
}
