// Stand-in for the maker's framework class stark.common.basic.utils.ViewUtil: maps a rectangle drawn over a video
// view into the video's own pixels.
package stark.common.basic.utils;

import android.graphics.RectF;
import android.view.View;

public class ViewUtil {

    /**
     * The video is shown whole and centred in videoView (fit centre); rect is in the view's coordinates.
     */
    public static RectF getRealRect(View videoView, int videoWidth, int videoHeight, RectF rect) {
        float scale = Math.min((float) videoView.getWidth() / videoWidth, (float) videoView.getHeight() / videoHeight);
        float offsetX = (videoView.getWidth() - videoWidth * scale) / 2;
        float offsetY = (videoView.getHeight() - videoHeight * scale) / 2;
        return new RectF((rect.left - offsetX) / scale, (rect.top - offsetY) / scale,
            (rect.right - offsetX) / scale, (rect.bottom - offsetY) / scale);
    }
}
