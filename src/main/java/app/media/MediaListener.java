/*
 * Callback contract for a load notice that returns a boolean, plus a reset notice.
 */
package app.media;

import shape.ShapeSpec;

import android.net.Uri;

public interface MediaListener {
    boolean onLoad(Uri uri, ShapeSpec gravity, boolean paused);

    void onReset();
}
