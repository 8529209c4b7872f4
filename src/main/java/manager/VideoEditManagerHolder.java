package manager;

import editor.VideoEditManager;

/**
 * The one video edit manager of the app.
 */
public final class VideoEditManagerHolder {
    /**
     * This is created once, when the class loads, and shared by every caller.
     */
    public static final VideoEditManager manager = new VideoEditManager();
}
