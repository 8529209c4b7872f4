/*
 * Immutable pair of a display name and the CameraView filter it applies.
 */
package app.camera.ui;

import com.otaliastudios.cameraview.filter.Filter;

public final class FilterItem {
    public final String name;
    public final Filter filter;

    public FilterItem(String str, Filter filter) {
        this.name = str;
        this.filter = filter;
    }
}
