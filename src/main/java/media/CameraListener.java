package media;

import com.valtaza.camera.kit.filter.CameraActivity;

/**
 * The camera filter list's listener: it holds the camera screen that a picked filter is applied to.
 */
public final class CameraListener {
    /**
     * This is the camera screen that a picked filter goes to; it is set once.
     */
    public final CameraActivity host;

    public CameraListener(CameraActivity host) {
        this.host = host;
    }
}
