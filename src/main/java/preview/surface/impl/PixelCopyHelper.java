/*
 * Thin static wrapper that forwards a SurfaceView, a destination bitmap, a completion listener and
 * a handler straight to PixelCopy.request.
 */
package preview.surface.impl;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;

public abstract class PixelCopyHelper {
    public static void requestPixelCopy(SurfaceView surface, Bitmap bitmap, PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
        PixelCopy.request(surface, bitmap, listener, handler);
    }
}
