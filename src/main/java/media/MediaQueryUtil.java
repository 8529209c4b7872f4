/*
 * Filters everything MediaLoader.loadAll returns by the MIME type of its path. Each match is
 * wrapped as a SelectMediaEntity with path, name and size, in the order loadAll gives them.
 */
package media;

import android.content.Context;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.MimeUtils;

/**
 * The device's pictures (type 1) or videos (type 2), newest first.
 */
public class MediaQueryUtil {

    public static ArrayList<SelectMediaEntity> queryMedia(Context context, int type) {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        for (MediaInfo info : MediaLoader.loadAll()) {
            // Type 1 keeps images; every other type keeps videos, so 2 and any unknown value
            // behave alike.
            if (type == 1 ? MimeUtils.isImgMimeType(info.getPath()) : MimeUtils.isVideoMimeType(info.getPath())) {
                list.add(new SelectMediaEntity(info.getPath(), info.getName(), info.getSize()));
            }
        }
        return list;
    }
}
